// Copies of library internals (ExoPlayer, Lottie, Glide, a sensor-data SDK, color and span utils) and
// functions nothing calls, cut from AppExtensionsKt.kt unchanged. Not built.

package app.util

import android.graphics.Color
import android.media.MediaFormat
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.util.Base64
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import app.sensor.BmpLog
import app.sensor.EventStats
import app.sensor.ResetFlagTask
import app.sensor.SensorChecksum
import app.sensor.SensorConfig
import app.sensor.SensorException
import app.sensordata.SensorSdk

import com.bumptech.glide.load.ImageHeaderParser
import com.google.firebase.perf.network.FirebasePerfUrlConnection

import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayList
import java.util.Arrays
import java.util.Locale
import java.util.UUID

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import org.json.JSONObject

/**
 * A sentinel one above Long.MIN_VALUE that readPcrTimestamp returns for every packet it rejects,
 * so callers must compare against it before treating the result as a clock value.
 */
private const val TIME_UNSET = -9223372036854775807L

/**
 * Android's default loggable level is INFO, so unless the tag's level has been lowered on the
 * device, isLoggable returns false and the message is dropped without being formatted into the
 * log.
 */
fun logVerbose(tag: String, msg: String) {
    if (Log.isLoggable(tag, Log.VERBOSE)) {
        Log.v(tag, msg)
    }
}

/**
 * WARN is above the default INFO threshold, so this logs unless the tag's level has been raised to
 * ERROR or higher.
 */
fun logWarning(tag: String, msg: String) {
    if (Log.isLoggable(tag, Log.WARN)) {
        Log.w(tag, msg)
    }
}

/**
 * Checks the vorbis header type and the "vorbis" capture pattern.
 * When [quiet] is set, a mismatch returns false instead of throwing.
 */
@Throws(com.google.android.exoplayer2.ParserException::class)
fun checkVorbisHeader(headerType: Int, input: com.google.android.exoplayer2.util.ParsableByteArray, quiet: Boolean): Boolean {
    // Seven bytes are needed: one header-type byte followed by the six pattern bytes checked
    // below.
    if (input.bytesLeft() < 7) {
        if (quiet) {
            return false
        }
        else {
            throw com.google.android.exoplayer2.ParserException("too short header: " + input.bytesLeft())
        }
    }
    else if (input.readUnsignedByte() != headerType) {
        if (quiet) {
            return false
        }
        else {
            throw com.google.android.exoplayer2.ParserException("expected header type " + Integer.toHexString(headerType))
        }
    }
    else if (input.readUnsignedByte() == 118 && input.readUnsignedByte() == 111 && input.readUnsignedByte() == 114 && input.readUnsignedByte() == 98 && input.readUnsignedByte() == 105 && input.readUnsignedByte() == 115) {
        return true
    }
    else {
        if (quiet) {
            return false
        }
        else {
            throw com.google.android.exoplayer2.ParserException("expected characters 'vorbis'")
        }
    }
}

/**
 * -1 is treated as "not set" and leaves the key absent from the format; every other value,
 * including 0, is written.
 */
fun MediaFormat.setIntegerIfValid(name: String?, value: Int) {
    if (value != -1) {
        setInteger(name, value)
    }
}

/**
 * The third argument is 1.0F here, where readFloatTrack passes Utils.dpScale(); the returned
 * keyframes come straight from that call.
 */
@Throws(IOException::class)
fun <T> com.airbnb.lottie.parser.moshi.JsonReader.readSamples(track: com.airbnb.lottie.LottieComposition, reader: b.b.a.b0.g0<T>): List<com.airbnb.lottie.value.Keyframe<T>> {
    return b.b.a.b0.q_2.a(this, track, 1.0F, reader)
}

@Throws(IOException::class)
fun com.airbnb.lottie.parser.moshi.JsonReader.readOpusTrack(track: com.airbnb.lottie.LottieComposition): b.b.a.z.j.a {
    return b.b.a.z.j.a(readSamples(track, b.b.a.b0.e.a))
}

fun buildOpusHeaders(csd0: ByteArray): List<ByteArray> {
    // Reads a little-endian 16-bit count from bytes 10 and 11, so csd0 must hold at least 12 bytes
    // or indexing throws; for example, bytes 0x38 and 0x01 give 312.
    val preSkip = ((csd0[11].toInt() and 255) shl 8) or (csd0[10].toInt() and 255)
    // The count is taken at 48000 per second and converted to nanoseconds, multiplying before
    // dividing to keep precision in long arithmetic: 312 gives 312 * 1e9 / 48000 = 6,500,000.
    val preSkipNanos = preSkip * 1000000000L / 48000L

    // Order matters: setCsdBuffers turns list index i into key "csd-i", so csd0 becomes csd-0, the
    // computed value csd-1 and the fixed value csd-2.
    val headers = ArrayList<ByteArray>(3)
    headers.add(csd0)
    headers.add(longToNativeBytes(preSkipNanos))
    // The third buffer is the same fixed 80,000,000 for every input.
    headers.add(longToNativeBytes(80000000L))
    return headers
}

@Throws(IOException::class)
fun com.airbnb.lottie.parser.moshi.JsonReader.readTrack(track: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
    return readNormalizedTrack(track, true)
}

fun longToNativeBytes(value: Long): ByteArray {
    // Uses the device's native byte order, so 1L becomes 01 followed by seven zero bytes on a
    // little-endian device and the reverse on a big-endian one.
    return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(value).array()
}

@Throws(IOException::class)
fun com.airbnb.lottie.parser.moshi.JsonReader.readNormalizedTrack(track: com.airbnb.lottie.LottieComposition, padFirstSample: Boolean): com.airbnb.lottie.model.animatable.AnimatableFloatValue {
    // padFirstSample picks Utils.dpScale() as the third argument, otherwise 1.0F; readTrack always
    // passes true.
    val samples = b.b.a.b0.q_2.a(this, track, if (padFirstSample) com.airbnb.lottie.utils.Utils.dpScale() else 1.0F, com.airbnb.lottie.parser.FloatParser.INSTANCE)
    return com.airbnb.lottie.model.animatable.AnimatableFloatValue(samples)
}

fun buildPsshBox(uuid: UUID, data: ByteArray?): ByteArray {
    // The box is 32 bytes plus the data: 4 size, 4 type, 4 version and flags, 16 UUID and 4
    // data-size bytes; 10 bytes of data give 42, and 42 is written as the size.
    var length = if (data != null) data.size else 0
    length += 32
    val buffer = ByteBuffer.allocate(length)
    buffer.putInt(length)
    // "pssh"
    buffer.putInt(1886614376)
    // Version and flags are written as a single zero int, so parsePsshAtom reads version 0 and
    // skips no extra ID list.
    buffer.putInt(0)
    buffer.putLong(uuid.mostSignificantBits)
    buffer.putLong(uuid.leastSignificantBits)
    // With null or empty data the data-size int is never written, but ByteBuffer.allocate
    // zero-fills, so the last four bytes still read as size 0.
    if (data != null && data.size != 0) {
        buffer.putInt(data.size)
        buffer.put(data)
    }
    return buffer.array()
}

fun String?.isNullOrBlank(): Boolean {
    // Trims only characters at or below ' ' (controls and space), so a string of other whitespace
    // such as U+00A0 counts as not blank; within package app.util this declaration takes
    // precedence over the standard library's default-imported isNullOrBlank.
    return this == null || trim { it <= ' ' } == ""
}

@Throws(IOException::class)
fun com.airbnb.lottie.parser.moshi.JsonReader.readSimpleTrack(track: com.airbnb.lottie.LottieComposition): com.airbnb.lottie.model.animatable.AnimatableIntegerValue {
    // Integer values read at scale 1.0F through readSamples, wrapped for animation.
    return com.airbnb.lottie.model.animatable.AnimatableIntegerValue(readSamples(track, com.airbnb.lottie.parser.IntegerParser.INSTANCE))
}

@Throws(IOException::class)
fun com.airbnb.lottie.parser.moshi.JsonReader.readFloatTrack(track: com.airbnb.lottie.LottieComposition): b.b.a.z.j.f {
    // Like readNormalizedTrack(track, true), scaled by Utils.dpScale(), but with a different value
    // reader and wrapper.
    val samples = b.b.a.b0.q_2.a(this, track, com.airbnb.lottie.utils.Utils.dpScale(), b.b.a.b0.v_2.a)
    return b.b.a.z.j.f(samples)
}

fun checkArgument(checker: Boolean, message: String?) {
    if (!checker) {
        // A null message gives an IllegalArgumentException whose message is null.
        throw IllegalArgumentException(message)
    }
}

fun ByteArray.parsePsshAtom(): b.j.a.c.d2.h0.j? {
    val atomData = com.google.android.exoplayer2.util.ParsableByteArray(this)
    // 32 bytes is the smallest box buildPsshBox can produce, so anything shorter cannot be a valid
    // box.
    if (atomData.limit() < 32) {
        return null
    }
    atomData.setPosition(0)
    // The leading size must equal the whole array: after reading 4 bytes of a 42-byte array,
    // bytesLeft is 38, and 38 + 4 = 42; trailing bytes after the box also fail this check.
    if (atomData.readInt() != atomData.bytesLeft() + 4) {
        return null
    }
    // "pssh"
    if (atomData.readInt() != 1886614376) {
        return null
    }
    // The version is the top byte of the int; the low 24 flag bits are read but ignored.
    val version = (atomData.readInt() shr 24) and 255
    if (version > 1) {
        Log.w("PsshAtomUtil", "Unsupported pssh version: " + version)
        return null
    }
    val uuid = UUID(atomData.readLong(), atomData.readLong())
    if (version == 1) {
        // For version 1 the code reads a count and skips that many 16-byte entries before the data
        // size.
        atomData.skipBytes(atomData.readUnsignedIntToInt() * 16)
    }
    val dataSize = atomData.readUnsignedIntToInt()
    // The data must fill exactly the rest of the array; a shorter or longer remainder returns
    // null.
    if (dataSize != atomData.bytesLeft()) {
        return null
    }
    val psshData = ByteArray(dataSize)
    atomData.readBytes(psshData, 0, dataSize)
    return b.j.a.c.d2.h0.j(uuid, version, psshData)
}

fun ByteArray.getPsshData(uuid: UUID): ByteArray? {
    // Both a box that fails parsing and one whose UUID does not match give null; only the warning
    // log tells them apart.
    val psshAtom = parsePsshAtom()
    val result: ByteArray?

    if (psshAtom == null) {
        result = null
    }
    else if (!uuid.equals(psshAtom.a)) {
        Log.w("PsshAtomUtil", "UUID mismatch. Expected: " + uuid + ", got: " + psshAtom.a + ".")
        result = null
    }
    else {
        result = psshAtom.c
    }

    return result
}

/**
 * Peeks all leading ID3 tags; only the first one is decoded. The input is left
 * positioned after the peeked tags.
 */
@Throws(IOException::class)
fun readId3Metadata(input: com.google.android.exoplayer2.extractor.ExtractorInput, decodeAllFrames: Boolean): com.google.android.exoplayer2.metadata.Metadata? {
    // Passing null lets ExoPlayer's Id3Decoder decode every frame; otherwise the shown predicate
    // object is handed to the decoder.
    val framePredicate: b.j.a.c.f2.m.a?
    if (decodeAllFrames) {
        framePredicate = null
    }
    else {
        framePredicate = b.j.a.c.f2.m.a.a
    }

    // Holds the fixed 10-byte header of one tag at a time.
    val scratch = com.google.android.exoplayer2.util.ParsableByteArray(10)
    var metadata: com.google.android.exoplayer2.metadata.Metadata? = null
    var peekedBytes = 0

    while (true) {
        try {
            // An EOFException here means no further complete header is available, and the loop
            // ends as it does for a non-matching header.
            input.peekFully(scratch.getData(), 0, 10)
        }
        catch (e: EOFException) {
            break
        }

        scratch.setPosition(0)
        // "ID3"
        if (scratch.readUnsignedInt24() != 4801587) {
            break
        }

        // Skips the two version bytes and the flags byte to reach the size.
        scratch.skipBytes(3)
        // The size is synchsafe, 7 bits per byte: bytes 00 00 02 01 give 2 * 128 + 1 = 257 frame
        // bytes, and the tag length is then 267.
        val framesLength = scratch.readSynchSafeInt()
        val tagLength = framesLength + 10

        if (metadata == null) {
            // The header bytes are copied in front of the frames so the decoder receives a
            // complete tag.
            val tagData = ByteArray(tagLength)
            System.arraycopy(scratch.getData(), 0, tagData, 0, 10)
            input.peekFully(tagData, 10, framesLength)
            metadata = com.google.android.exoplayer2.metadata.id3.Id3Decoder(framePredicate).decode(tagData, tagLength)
        }
        else {
            // Later tags are only stepped over through the peek position and never decoded.
            input.advancePeekPosition(framesLength)
        }

        peekedBytes += tagLength
    }

    // Resetting first makes the final peek position exactly peekedBytes from where peeking
    // started, whatever the loop's last failed or partial peek left behind.
    input.resetPeekPosition()
    input.advancePeekPosition(peekedBytes)

    // A decoded tag with no entries also gives null.
    if (metadata != null && metadata.length() != 0) {
        return metadata
    }

    return null
}

fun readStreamToString(inputStream: InputStream): String {
    // readLine drops line terminators and none are added back, so "a\nb" comes out as "ab"; the
    // reader uses the platform default charset.
    val builder = StringBuilder()
    var reader: BufferedReader? = null

    try {
        reader = BufferedReader(InputStreamReader(inputStream))
        while (true) {
            val line = reader.readLine() ?: break
            builder.append(line)
        }
    }
    catch (e: IOException) {
        e.printStackTrace()
        // On a read error, text already read is discarded and an empty string is returned.
        builder.setLength(0)
    }
    finally {
        if (reader != null) {
            try {
                // Closing the BufferedReader also closes the stream that was passed in.
                reader.close()
            }
            catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    return builder.toString()
}

fun formatFloatArray(arr: FloatArray): String {
    if (arr.size == 0) {
        return "(empty)"
    }
    // [1.5, 2.0] gives "(1.50,2.00)"; String.format here uses the default locale, so the decimal
    // separator follows the device (1.5 is printed as "1,50" under a German locale).
    val builder = StringBuilder("(")

    for (i in 0 until arr.size) {
        if (i > 0) {
            builder.append(',')
        }
        builder.append(String.format("%.2f", java.lang.Float.valueOf(arr[i])))
    }

    return builder.append(")").toString()
}

fun roundToTwoDecimals(value: Float): Float {
    // 3.14159 becomes 314.159, rounds to 314 and returns 3.14; Math.round(float) saturates at the
    // Int range, so values above about 21 million come back clamped.
    return Math.round(value * 100.0F) / 100.0F
}

fun minMax(values: FloatArray): Pair<Float, Float> {
    // The array must be non-empty or this index throws; [3, 1, 5] gives (1, 5), and comparisons
    // with NaN are false, so NaN is kept only when it is the first value.
    var mn = values[0]
    var mx = values[0]

    for (value in values) {
        if (value < mn) {
            mn = value
        }
        else if (value > mx) {
            mx = value
        }
    }

    return Pair(mn, mx)
}

/** Maps every value to one of 60 characters starting at 'A'; the maximum maps to '}'. */
fun encodeSymbols(values: FloatArray, mn: Float, mx: Float): String {
    val count = values.size
    val sb = StringBuilder()
    // Each symbol covers one sixtieth of the span; with mn = 0 and mx = 60, a value of 30 gives
    // floor(30) + 65 = 95, which is '_'.
    val range = (mx - mn) / 60.0F

    for (i in 0 until count) {
        // Values below mx give indexes 0 to 59, that is 'A' to '|'; when mx equals mn the range is
        // 0, the quotient is NaN, toInt gives 0, and the check below then turns every value into
        // '}'.
        var symbol = (Math.floor(((values[i] - mn) / range).toDouble()).toInt() + 65).toChar()
        if (values[i] == mx) {
            symbol = '}'
        }

        // '\\' (index 27) and '.' are swapped; since '.' lies below 'A', it can only come from
        // index 27 when mn is the true minimum.
        if (symbol == '\\') {
            symbol = '.'
        }
        else if (symbol == '.') {
            symbol = '\\'
        }

        sb.append(symbol)
    }

    return sb.toString()
}

fun runLengthEncode(str: String): String {
    // "AAAB" becomes "3AB"; encodeSymbols never produces digits, so a count can always be told
    // apart from a symbol.
    val len = str.length
    val sb = StringBuilder()
    var i = 0

    while (i < len) {
        val ch = str[i]
        i++
        var runLength = 1
        while (i < len && ch == str[i]) {
            i++
            runLength++
        }

        if (runLength > 1) {
            sb.append(runLength.toString())
        }

        sb.append(ch)
    }

    return sb.toString()
}

/**
 * Encodes the samples both by simple quantization and by a shrunk DCT and keeps
 * the simple form unless the DCT form is at least 20 characters shorter.
 * The returned number is a checksum over the chosen encoding.
 */
fun quantizeSensorData(values: FloatArray, shrinkRatio: Float): Pair<String, Long> {
    var encoded: String
    var checksumTotal: Long
    var errorMessage: String

    try {
        val length = values.size
        val dctValues = FloatArray(length)
        System.arraycopy(values, 0, dctValues, 0, values.size)
        StringBuilder("Input for Simple Quantization encoding: ").append(formatFloatArray(values))
        val simpleRange = minMax(values)
        val simpleMin: Float = simpleRange.first
        val simpleMax: Float = simpleRange.second
        StringBuilder("min and max of SimpQuant data: min(").append(simpleMin).append("), max(")
            .append(simpleMax).append(")")
        val simpleEncoded = runLengthEncode(encodeSymbols(values, simpleMin, simpleMax))
        val simpleLength = simpleEncoded.length
        val simpleChecksum = SensorChecksum.compute(simpleEncoded)
        val roundedMin = roundToTwoDecimals(simpleMin)
        val roundedMax = roundToTwoDecimals(simpleMax)
        // The simple form is "2;min;max;checksum;symbols", with min and max printed to two
        // decimals in US format.
        val simpleResult = String.format(Locale.US, "2;%.2f;%.2f;%d;%s", roundedMin, roundedMax, simpleChecksum, simpleEncoded)
        // With min 0.5, max 2.25 and checksum 1000: round(225 + 50) + 1000 = 1275.
        val simpleTotal = Math.round(roundedMax * 100.0F + roundedMin * 100.0F) + simpleChecksum

        StringBuilder("Input for DCT encoding: ").append(formatFloatArray(dctValues))
        // A length that is not a power of two throws here and is caught below, so the whole result
        // becomes the "0;" error form even though the simple encoding succeeded.
        if (Integer.bitCount(length) != 1) {
            throw IllegalArgumentException("Length must be power of 2")
        }
        // Works on the copy in place with a fresh scratch array of the same length, so values
        // stays untouched.
        fastDct(dctValues, 0, length, FloatArray(length))
        StringBuilder("Fast DCT Encoded: ").append(formatFloatArray(dctValues))

        // Zero out all coefficients below the magnitude at the shrink ratio.
        val magnitudes = Array(length) { Math.abs(dctValues[it]) }
        // The threshold index is floor((length - 1) * shrinkRatio): for length 8 and ratio 0.5
        // that is 3, the fourth-smallest magnitude. A ratio outside 0..1 indexes out of range and
        // ends in the error form.
        Arrays.sort(magnitudes)
        val threshold = magnitudes[Math.floor(((length - 1) * shrinkRatio).toDouble()).toInt()]
        for (i in 0 until length) {
            if (Math.abs(dctValues[i]) < threshold) {
                dctValues[i] = 0.0F
            }
        }
        StringBuilder("Shrinked DCT (").append(shrinkRatio).append(")<").append(threshold).append(">: ")
            .append(formatFloatArray(dctValues))

        // Because fastDct is unscaled, the first coefficient is the plain sum of the inputs; it is
        // sent on its own, and only the other coefficients are quantized.
        val coefficient = dctValues[0]
        val restLength = length - 1
        val rest = FloatArray(restLength)
        System.arraycopy(dctValues, 1, rest, 0, restLength)
        // With a length of 1, rest is empty and minMax throws, so a single sample always ends in
        // the error form.
        val dctRange = minMax(rest)
        val dctMin: Float = dctRange.first
        val dctMax: Float = dctRange.second
        StringBuilder("Coef, min and max of DCT data: Coef(").append(coefficient).append("), min(")
            .append(dctMin).append("), max(").append(dctMax).append(")")
        val dctEncoded = runLengthEncode(encodeSymbols(rest, dctMin, dctMax))
        val dctLength = dctEncoded.length
        val dctChecksum = SensorChecksum.compute(dctEncoded)
        val roundedDctMin = roundToTwoDecimals(dctMin)
        val roundedDctMax = roundToTwoDecimals(dctMax)
        val roundedCoefficient = roundToTwoDecimals(coefficient)
        val dctResult = String.format(Locale.US, "1;%.2f;%.2f;%.2f;%d;%s", roundedDctMin, roundedDctMax,
            roundedCoefficient, dctChecksum, dctEncoded)
        // The DCT checksum adds the rounded coefficient, max and min, each times 100, to the
        // string checksum, just as simpleTotal does without the coefficient.
        val dctTotal = Math.round(roundedCoefficient * 100.0F + (roundedDctMax * 100.0F + roundedDctMin * 100.0F)) + dctChecksum

        // The DCT form wins only when it is at least 20 characters shorter: simple 120 and DCT 95
        // (difference 25) pick DCT, while simple 110 and DCT 95 (difference 15) keep the simple
        // form.
        if (simpleLength - dctLength < 20) {
            encoded = simpleResult
            checksumTotal = simpleTotal
        }
        else {
            encoded = dctResult
            checksumTotal = dctTotal
        }
        // Set on success too, but only used below when encoded is empty, which only the catch
        // branch produces because both formats always carry a prefix.
        errorMessage = "Incorrect sensor data"
    }
    catch (e: Exception) {
        val message = e.message
        BmpLog.log("DctEncoding", "Failed in DCT processing: " + message)
        encoded = ""
        // A null exception message is appended as "null".
        errorMessage = "Incorrect sensor data" + ": " + message
        checksumTotal = 0L
    }

    if (encoded.isEmpty()) {
        BmpLog.log("DctEncoding", errorMessage)
        // The "0;" prefix marks the failure form, and its checksum is always 0.
        encoded = "0;" + errorMessage
        checksumTotal = 0L
    }

    return Pair(encoded, checksumTotal)
}

@Throws(IOException::class)
fun readFully(input: com.google.android.exoplayer2.extractor.ExtractorInput, buffer: ByteArray, offset: Int, length: Int): Int {
    var totalRead = 0
    // This returns fewer than length bytes only when input.peek reports -1.
    while (totalRead < length) {
        // peek moves only the input's peek position; the read position stays where it was.
        val bytesRead = input.peek(buffer, offset + totalRead, length - totalRead)
        if (bytesRead == -1) {
            break
        }
        totalRead += bytesRead
    }
    return totalRead
}

/** Sums bytes until one differs from 255; returns -1 when the data runs out. */
fun readLacingValue(data: com.google.android.exoplayer2.util.ParsableByteArray): Int {
    // Bytes FF FF 10 give 255 + 255 + 16 = 526; running out before a byte below 255 gives -1, also
    // when no byte is left at the start.
    var value = 0
    var current: Int
    do {
        if (data.bytesLeft() == 0) {
            return -1
        }
        current = data.readUnsignedByte()
        value += current
    } while (current == 255)
    return value
}

fun parseCeaCaption(presentationTimeUs: Long, seiBuffer: com.google.android.exoplayer2.util.ParsableByteArray, outputs: Array<com.google.android.exoplayer2.extractor.TrackOutput>) {
    while (true) {
        // One remaining byte or fewer cannot hold another payload header, so parsing stops.
        if (seiBuffer.bytesLeft() <= 1) {
            return
        }
        val payloadType = readLacingValue(seiBuffer)
        val payloadSize = readLacingValue(seiBuffer)
        // Computed before the payload is read, so the jump below lands on the next payload however
        // many bytes the caption branch consumed.
        var nextPayloadPosition = seiBuffer.getPosition() + payloadSize

        // A -1 size or a size beyond the remaining data sends the position to the limit, which
        // ends the loop on the next check.
        if (payloadSize != -1 && payloadSize <= seiBuffer.bytesLeft()) {
            // Only payload type 4 with at least 8 bytes is examined; every other payload is
            // skipped by the setPosition below.
            if (payloadType == 4 && payloadSize >= 8) {
                val countryCode = seiBuffer.readUnsignedByte()
                val providerCode = seiBuffer.readUnsignedShort()
                // The four-byte identifier is read only for provider 49; for provider 47 one byte
                // is skipped after the type code instead.
                val userIdentifier = if (providerCode == 49) seiBuffer.readInt() else 0
                val userDataTypeCode = seiBuffer.readUnsignedByte()
                if (providerCode == 47) {
                    seiBuffer.skipBytes(1)
                }
                // All of the country code, provider and type code must match before the 49-only
                // identifier check is applied.
                var isCaption = countryCode == 181 && (providerCode == 49 || providerCode == 47) && userDataTypeCode == 3
                if (providerCode == 49) {
                    // "GA94"
                    isCaption = isCaption && userIdentifier == 1195456820
                }
                if (isCaption) {
                    outputCcData(presentationTimeUs, seiBuffer, outputs)
                }
            }
        }
        else {
            Log.w("CeaUtil", "Skipping remainder of malformed SEI NAL unit.")
            nextPayloadPosition = seiBuffer.limit()
        }

        seiBuffer.setPosition(nextPayloadPosition)
    }
}

fun urlEncode(url: String): String {
    return try {
        val bytes = url.toByteArray(Charsets.UTF_8)
        val encoded = StringBuffer(bytes.size)
        for (b in bytes) {
            val intValue = b.toInt()
            // Printable ASCII 33 to 126 passes through, except the double quote, '%', the single
            // quote, ',' and '\\'; everything else becomes %XX, so a space becomes "%20".
            if (intValue in 33..126 && intValue != 34 && intValue != 37 && intValue != 39 &&
                intValue != 44 && intValue != 92) {
                encoded.append(intValue.toChar())
            } else {
                encoded.append('%')
                // Byte values above 127 are negative Ints, but masking each nibble with 0xF still
                // yields the right digit: UTF-8 C3 A9 gives "%C3%A9".
                var digit = Character.forDigit((intValue shr 4) and 0xF, 16)
                if (Character.isLetter(digit)) {
                    // Character.forDigit returns lower-case letters, and subtracting 32 turns 'c'
                    // (99) into 'C' (67).
                    digit -= 32
                }
                encoded.append(digit)
                digit = Character.forDigit(intValue and 0xF, 16)
                if (Character.isLetter(digit)) {
                    digit -= 32
                }
                encoded.append(digit)
            }
        }
        encoded.toString()
    } catch (e: UnsupportedEncodingException) {
        "utf8-encode-err"
    }
}

/** Appends the first 500 characters of the exception's stack trace to the error log while it is below 10000 characters. */
fun appendLogEntry(exception: Exception) {
    try {
        // The length is checked only before appending, so one entry can push the log past 10000;
        // 500 characters can grow to 1500 after %XX escaping, and an empty log gains a leading
        // ';'.
        if (EventStats.errorLog.length < 10000) {
            val builder = StringBuilder().append(EventStats.errorLog).append(";")
            val stackTraceString = Log.getStackTraceString(exception)
            EventStats.errorLog = builder.append(urlEncode(if (stackTraceString != null && stackTraceString.length > 500)
                stackTraceString.substring(0, 500) else stackTraceString)).toString()
        }
    } catch (e: Exception) {
    }
}

fun buildSessionSpecificOutputs(): Unit = Unit

fun outputCcData(presentationTimeUs: Long, ccDataBuffer: com.google.android.exoplayer2.util.ParsableByteArray, outputs: Array<com.google.android.exoplayer2.extractor.TrackOutput>) {
    val firstByte = ccDataBuffer.readUnsignedByte()
    // Nothing is written unless bit 0x40 of the first byte is set.
    if ((firstByte and 0x40) == 0) {
        return
    }
    ccDataBuffer.skipBytes(1)
    // The low five bits count triples: 0x43 has the flag set and gives 3 * 3 = 9 bytes.
    val sampleLength = (firstByte and 0x1f) * 3
    val sampleStartPosition = ccDataBuffer.getPosition()
    for (output in outputs) {
        // sampleData consumes the bytes, so the position is reset for each output and every output
        // receives the same bytes; parseCeaCaption repositions afterwards anyway.
        ccDataBuffer.setPosition(sampleStartPosition)
        output.sampleData(ccDataBuffer, sampleLength)
        output.sampleMetadata(presentationTimeUs, 1, sampleLength, 0, null)
    }
}

@Throws(IOException::class)
fun readWavHeader(input: com.google.android.exoplayer2.extractor.ExtractorInput): b.j.a.c.d2.k0.c? {
    val scratch = com.google.android.exoplayer2.util.ParsableByteArray(16)
    // "RIFF"
    if (b.j.a.c.d2.k0.d.a(input, scratch).a != 1380533830) {
        return null
    }
    // Peeks the four bytes that follow the first header to check the form type.
    input.peekFully(scratch.getData(), 0, 4)
    scratch.setPosition(0)
    val riffFormat = scratch.readInt()
    // "WAVE"
    if (riffFormat != 1463899717) {
        Log.e("WavHeaderReader", "Unsupported RIFF format: " + riffFormat)
        return null
    }

    // Skip chunks until "fmt ".
    var chunkHeader = b.j.a.c.d2.k0.d.a(input, scratch)
    // Each non-matching chunk is stepped over by advancing the peek position by chunkHeader.b
    // before the next header is read.
    while (chunkHeader.a != 1718449184) {
        input.advancePeekPosition(chunkHeader.b.toInt())
        chunkHeader = b.j.a.c.d2.k0.d.a(input, scratch)
    }
    b.j.a.c.j2.l.g(chunkHeader.b >= 16L)
    input.peekFully(scratch.getData(), 0, 16)
    scratch.setPosition(0)
    // The 16 bytes are read as little-endian fields in a fixed order: 2 + 2 + 4 + 4 + 2 + 2.
    val formatType = scratch.readLittleEndianUnsignedShort()
    val channelCount = scratch.readLittleEndianUnsignedShort()
    val sampleRate = scratch.readLittleEndianUnsignedIntToInt()
    val averageBytesPerSecond = scratch.readLittleEndianUnsignedIntToInt()
    val blockSize = scratch.readLittleEndianUnsignedShort()
    val bitsPerSample = scratch.readLittleEndianUnsignedShort()
    // Any bytes beyond 16 are extra data: a size of 18 gives 2 extra bytes, and exactly 16 uses
    // the shared empty array. Every read here is a peek, so the read position does not move.
    val extraDataSize = chunkHeader.b.toInt() - 16
    val extraData: ByteArray
    if (extraDataSize > 0) {
        extraData = ByteArray(extraDataSize)
        input.peekFully(extraData, 0, extraDataSize)
    }
    else {
        extraData = com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY
    }
    return b.j.a.c.d2.k0.c(formatType, channelCount, sampleRate, averageBytesPerSecond, blockSize, bitsPerSample, extraData)
}

fun readPcrTimestamp(packet: com.google.android.exoplayer2.util.ParsableByteArray, startOfPacket: Int, pcrPid: Int): Long {
    packet.setPosition(startOfPacket)
    // At least a four-byte header and one length byte are needed.
    if (packet.bytesLeft() < 5) {
        return TIME_UNSET
    }
    val header = packet.readInt()
    // A set bit 23 rejects the packet, bits 8 to 20 must equal pcrPid, and bit 5 must be set.
    if ((header and 0x800000) != 0) {
        return TIME_UNSET
    }
    if (((header and 0x1fff00) shr 8) != pcrPid) {
        return TIME_UNSET
    }
    if ((header and 0x20) == 0) {
        return TIME_UNSET
    }
    // The length byte is consumed first and must be at least 7; then 7 bytes must remain and bit 4
    // of the next byte must be set.
    if (packet.readUnsignedByte() >= 7 && packet.bytesLeft() >= 7 && (packet.readUnsignedByte() and 0x10) == 16) {
        val pcrBytes = ByteArray(6)
        packet.readBytes(pcrBytes, 0, 6)
        // Builds a 33-bit value from bytes 0 to 3 and the top bit of byte 4, dropping the rest of
        // byte 4 and all of byte 5: 00 00 00 01 80 gives (1 shl 1) or 1 = 3.
        return ((pcrBytes[0].toLong() and 0xffL) shl 25) or
            ((pcrBytes[1].toLong() and 0xffL) shl 17) or
            ((pcrBytes[2].toLong() and 0xffL) shl 9) or
            ((pcrBytes[3].toLong() and 0xffL) shl 1) or
            ((pcrBytes[4].toLong() and 0xffL) shr 7)
    }
    return TIME_UNSET
}

fun parseSeekTable(data: com.google.android.exoplayer2.util.ParsableByteArray): com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable {
    data.skipBytes(1)
    val length = data.readUnsignedInt24()
    val tableEndPosition = data.getPosition().toLong() + length
    // Each point takes 18 bytes (8 sample number, 8 offset, 2 skipped), so a length of 54 gives 3
    // points; any leftover bytes are covered by the final skip.
    val pointCount = length / 18
    var sampleNumbers = LongArray(pointCount)
    var offsets = LongArray(pointCount)
    for (i in 0 until pointCount) {
        val sampleNumber = data.readLong()
        // A sample number of -1 ends the table early and trims both arrays to the i points already
        // read.
        if (sampleNumber == -1L) {
            sampleNumbers = Arrays.copyOf(sampleNumbers, i)
            offsets = Arrays.copyOf(offsets, i)
            break
        }
        sampleNumbers[i] = sampleNumber
        offsets[i] = data.readLong()
        data.skipBytes(2)
    }
    // Skipping to tableEndPosition leaves the position after the whole block, even when the loop
    // stopped early.
    data.skipBytes((tableEndPosition - data.getPosition()).toInt())
    return com.google.android.exoplayer2.extractor.FlacStreamMetadata.SeekTable(sampleNumbers, offsets)
}

@Throws(com.google.android.exoplayer2.ParserException::class)
fun readVorbisCommentHeader(data: com.google.android.exoplayer2.util.ParsableByteArray, hasHeader: Boolean, hasFramingBit: Boolean): com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader {
    if (hasHeader) {
        checkVorbisHeader(3, data, false)
    }
    val vendor = data.readString(data.readLittleEndianUnsignedInt().toInt())
    // The running length counts 7 header bytes, 4 length bytes and the vendor characters; it
    // counts decoded characters, which equal bytes only for single-byte text.
    var length = vendor.length + 11
    val commentCount = data.readLittleEndianUnsignedInt()
    // Each comment needs at least its 4-byte length, so a larger count cannot fit, and it is
    // rejected before an array of that size is allocated.
    if (commentCount > data.bytesLeft() / 4L) {
        throw com.google.android.exoplayer2.ParserException("comment count exceeds available data: " + commentCount)
    }
    val comments = arrayOfNulls<String>(commentCount.toInt())
    length += 4
    var i = 0
    while (i < commentCount) {
        val commentLength = data.readLittleEndianUnsignedInt().toInt()
        length += 4
        comments[i] = data.readString(commentLength)
        length += comments[i]!!.length
        i++
    }
    if (hasFramingBit && (data.readUnsignedByte() and 1) == 0) {
        throw com.google.android.exoplayer2.ParserException("framing bit expected to be set")
    }
    // The framing byte is counted here: vendor "abc" with two 5-character comments gives 3 + 11 +
    // 4 + 2 * (4 + 5) + 1 = 37.
    length++
    return com.google.android.exoplayer2.extractor.VorbisUtil.CommentHeader(vendor, comments.requireNoNulls(), length)
}

fun buildClassSelector(className: String): String {
    // "foo" gives ".foo,.foo *", which in CSS matches elements with that class and all of their
    // descendants.
    return "." + className + ",." + className + " *"
}

fun srgbToLinear(component: Float): Float {
    // The sRGB decoding curve, for inputs in 0..1: 0.5 becomes ((0.555) / 1.055)^2.4, about 0.214.
    return if (component <= 0.04045F) component / 12.92F else Math.pow(((component + 0.055F) / 1.055F).toDouble(), 2.4000000953674316).toFloat()
}

fun resolveStyles(style: b.j.a.c.h2.t.f?, styleIds: Array<String>?, globalStyles: Map<String, b.j.a.c.h2.t.f>): b.j.a.c.h2.t.f? {
    if (style == null) {
        // With a null style, no ids return null, and an empty array also falls through to return
        // null.
        if (styleIds == null) {
            return null
        }
        if (styleIds.size == 1) {
            // A single id returns the global map's own entry, which is null when the id is
            // missing.
            return globalStyles[styleIds[0]]
        }
        if (styleIds.size > 1) {
            // Several ids give a fresh object that has each looked-up entry passed to its a, in
            // array order.
            val chainedStyle = b.j.a.c.h2.t.f()
            for (id in styleIds) {
                chainedStyle.a(globalStyles[id])
            }
            return chainedStyle
        }
    }
    else {
        // A given style has each looked-up entry passed to its a and is returned itself.
        if (styleIds != null && styleIds.size == 1) {
            style.a(globalStyles[styleIds[0]])
            return style
        }
        if (styleIds != null && styleIds.size > 1) {
            for (id in styleIds) {
                style.a(globalStyles[id])
            }
        }
    }
    return style
}

fun linearToSrgb(component: Float): Float {
    // The inverse curve, with the exponent 1/2.4 written as a float-rounded literal: 0.214 maps
    // back to about 0.5.
    return if (component <= 0.0031308F) component * 12.92F
    else (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
}

/** Sums the ASCII characters; -1 for a blank value, -2 on failure. */
fun sumAsciiChars(value: String?): Int {
    // Blankness uses the same trim as isNullOrBlank, so whitespace-only input gives -1.
    if (value != null && !value.trim { it <= ' ' }.equals("", ignoreCase = true)) {
        var sum = 0
        try {
            for (i in 0 until value.length) {
                val ch = value[i]
                // Characters at U+0080 and above are skipped: "Ab" gives 65 + 98 = 163, and "Aé"
                // gives 65.
                if (ch < '\u0080') {
                    sum += ch.toInt()
                }
            }
            return sum
        } catch (e: Exception) {
            return -2
        }
    }
    return -1
}

/** Interpolates between two ARGB colors in linear color space. */
fun evaluateArgb(fraction: Float, startColor: Int, endColor: Int): Int {
    // Equal colors return unchanged, with no round trip through the color curves.
    if (startColor == endColor) {
        return startColor
    }
    val startAlpha = ((startColor shr 24) and 0xff) / 255.0F
    val startRed = srgbToLinear(((startColor shr 16) and 0xff) / 255.0F)
    val startGreen = srgbToLinear(((startColor shr 8) and 0xff) / 255.0F)
    val startBlue = srgbToLinear((startColor and 0xff) / 255.0F)
    val endRed = srgbToLinear(((endColor shr 16) and 0xff) / 255.0F)
    val endGreen = srgbToLinear(((endColor shr 8) and 0xff) / 255.0F)
    val endBlue = srgbToLinear((endColor and 0xff) / 255.0F)
    // Alpha is interpolated directly; only red, green and blue pass through linear space.
    val alpha = (((endColor shr 24) and 0xff) / 255.0F - startAlpha) * fraction + startAlpha
    val red = (endRed - startRed) * fraction + startRed
    val green = (endGreen - startGreen) * fraction + startGreen
    val blue = (endBlue - startBlue) * fraction + startBlue
    // Halfway from 0xFF000000 to 0xFFFFFFFF, linear 0.5 maps back to about 0.735 and 187.5, which
    // rounds to 188, giving 0xFFBCBCBC rather than 0xFF808080.
    val redValue = linearToSrgb(red) * 255.0F
    val greenValue = linearToSrgb(green) * 255.0F
    val blueValue = linearToSrgb(blue) * 255.0F
    // An alpha of 255 shifted left by 24 sets the sign bit, which is still the correct ARGB bit
    // pattern.
    val alphaBits = Math.round(alpha * 255.0F) shl 24
    val colorBits = (Math.round(redValue) shl 16) or alphaBits or (Math.round(greenValue) shl 8)
    return Math.round(blueValue) or colorBits
}

@Throws(SensorException::class)
fun decodeRsaPublicKey(encodedKey: String): RSAPublicKey {
    try {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo encoding; malformed Base64 throws
        // IllegalArgumentException from Base64.decode, which is not among the exceptions wrapped
        // below.
        val keyBytes = Base64.decode(encodedKey, Base64.DEFAULT)
        val spec = X509EncodedKeySpec(keyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(spec) as RSAPublicKey
    } catch (e: InvalidKeySpecException) {
        throw SensorException(e)
    } catch (e: NoSuchAlgorithmException) {
        throw SensorException(e)
    }
}

@Throws(IOException::class)
fun getImageOrientation(parsers: List<ImageHeaderParser>, stream: InputStream?, arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool): Int {
    if (stream == null) {
        return -1
    }
    var markableStream: InputStream = stream
    // Each parser must read from the same starting point, so a stream without mark support is
    // wrapped in a buffered stream that has it.
    if (!markableStream.markSupported()) {
        markableStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(markableStream, arrayPool)
    }
    // Marks with a 5 MiB (5 * 1024 * 1024) read limit, within which every reset returns to this
    // point.
    markableStream.mark(5242880)
    val readStream = markableStream
    return getOrientationFromParsers(parsers, object : b.f.a.l.i {
        override fun a(parser: ImageHeaderParser): Int {
            try {
                return parser.getOrientation(readStream, arrayPool)
            } finally {
                // The reset in finally runs even when a parser throws, so the next parser starts
                // again at the mark.
                readStream.reset()
            }
        }
    })
}

fun setCsdBuffers(format: MediaFormat, buffers: List<ByteArray>) {
    for (i in 0 until buffers.size) {
        // Keys follow list order ("csd-0", "csd-1" and so on), and ByteBuffer.wrap shares each
        // array instead of copying it.
        format.setByteBuffer("csd-" + i, ByteBuffer.wrap(buffers[i]))
    }
}

/** Returns the view followed by all of its descendants. */
@Throws(Exception::class)
fun collectViews(view: View): ArrayList<View> {
    // Depth-first preorder: a group G with children A (which holds C) and B gives [G, A, C, B];
    // recursion depth equals the depth of the view tree.
    if (view !is ViewGroup) {
        val views = ArrayList<View>()
        views.add(view)
        return views
    }
    val views = ArrayList<View>()
    views.add(view)
    for (i in 0 until view.childCount) {
        val childViews = ArrayList<View>()
        childViews.addAll(collectViews(view.getChildAt(i)))
        views.addAll(childViews)
    }
    return views
}

@Throws(IOException::class)
fun getOrientationFromParsers(parsers: List<ImageHeaderParser>, reader: b.f.a.l.i): Int {
    val size = parsers.size
    for (i in 0 until size) {
        // -1 means "unknown, try the next parser", so list order decides priority; if all return
        // -1, so does this.
        val orientation = reader.a(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

/**
 * Posts the collected data at most every 5 seconds, at most 5 times and only while
 * the posted size stays within the configured limit.
 */
@Throws(Exception::class)
fun postEvent(eventType: Int) {
    val canPost: Boolean
    // A lastPostTime of 0 marks "never posted", so the first call is allowed and starts the
    // 5-second window.
    if (SensorConfig.lastPostTime == 0L) {
        SensorConfig.lastPostTime = SystemClock.uptimeMillis()
        canPost = true
    } else if (SystemClock.uptimeMillis() - SensorConfig.lastPostTime < 5000L) {
        canPost = false
    } else {
        canPost = true
    }
    if (!canPost) {
        return
    }
    StringBuilder("before doing autopost type: ").append(eventType).append(" index:").append(SensorConfig.postCount)
    // The event type is stored before collectData is called.
    SensorConfig.eventType = eventType
    val data = SensorSdk.dataProvider.collectData()
    val sessionId = SensorConfig.sessionId
    val length = data.length
    // Both limits apply: with maxBytes 1000, 800 bytes posted and 300 new bytes, 1100 exceeds the
    // limit and nothing is sent; a sixth post is always refused.
    if (!(SensorConfig.postedBytes + length <= SensorConfig.maxBytes && SensorConfig.postCount < 5)) {
        return
    }
    // The time and count are updated before the request is even sent, so a failed post still
    // counts against the limits.
    SensorConfig.lastPostTime = SystemClock.uptimeMillis()
    SensorConfig.postCount++
    object : AsyncTask<Void, Void, Void?>() {
        var connection: HttpURLConnection? = null
        var outputStream: DataOutputStream? = null
        var response: String? = null

        override fun doInBackground(vararg params: Void): Void? {
            try {
                val urlConnection = FirebasePerfUrlConnection.instrument(
                    URL(SensorConfig.baseUrl + "api/v1/attempt").openConnection()) as HttpURLConnection
                connection = urlConnection
                urlConnection.readTimeout = 10000
                urlConnection.connectTimeout = 15000
                urlConnection.requestMethod = "POST"
                urlConnection.doInput = true
                urlConnection.doOutput = true
                // Basic authentication with the API key as the user name and an empty password.
                val credentials = Base64.encodeToString((SensorConfig.apiKey + ":").toByteArray(), Base64.NO_WRAP)
                urlConnection.setRequestProperty("Content-Type", "application/json")
                urlConnection.setRequestProperty("Authorization", "Basic " + credentials)
                val body = JSONObject()
                body.put(SensorConfig.dataKey, data)
                // data and sessionId were captured before the task was created, so later changes
                // to SensorConfig do not alter this request.
                body.put("session_id", sessionId)
                val stream = DataOutputStream(urlConnection.outputStream)
                outputStream = stream
                stream.write(body.toString().toByteArray(Charsets.UTF_8))
                stream.flush()
                stream.close()
                // Only a 201 response body is read; every other status is ignored.
                if (urlConnection.responseCode == 201) {
                    val responseBody = readStreamToString(urlConnection.inputStream)
                    response = responseBody
                    // readStreamToString returns an empty string when reading fails, so such a
                    // response is skipped here.
                    if (responseBody != null && responseBody != "") {
                        val json = JSONObject(response)
                        // A "notification" value of "stop", in any letter case, posts
                        // ResetFlagTask to the main thread.
                        if (json.has("notification") && json.get("notification").toString().equals("stop", ignoreCase = true)) {
                            try {
                                Handler(Looper.getMainLooper()).post(ResetFlagTask(this))
                            } catch (e: Exception) {
                                StringBuilder("Exception occurred:").append(e.message)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures are dropped; the connection is released below.
            } finally {
                connection?.disconnect()
            }
            return null
        }
    }.execute()
    // The bytes are counted as soon as the task is scheduled, whether or not the request later
    // succeeds.
    SensorConfig.postedBytes += length
}

/** Recursive fast DCT-II of [length] values starting at [offset]; [length] must be a power of two. */
fun fastDct(vector: FloatArray, offset: Int, length: Int, temp: FloatArray) {
    // Each half is transformed recursively with the roles of vector and temp swapped, so both
    // arrays must reach offset + length.
    if (length == 1) {
        return
    }
    val half = length / 2
    for (i in 0 until half) {
        val index = offset + i
        val front = vector[index]
        val back = vector[offset + length - 1 - i]
        temp[index] = front + back
        // The divisor never reaches zero because (i + 0.5) * PI / length stays below PI / 2.
        temp[index + half] = (front - back) / (Math.cos((i + 0.5) * Math.PI / length).toFloat() * 2.0F)
    }
    fastDct(temp, offset, half, vector)
    val secondHalf = offset + half
    fastDct(temp, secondHalf, half, vector)
    // Even outputs come from the first half; odd outputs add adjacent entries of the second half,
    // and the last two positions are filled separately below.
    for (i in 0 until half - 1) {
        val target = i * 2 + offset
        val source = offset + i
        vector[target + 0] = temp[source]
        val sourceHigh = source + half
        vector[target + 1] = temp[sourceHigh] + temp[sourceHigh + 1]
    }
    val end = offset + length
    // For length 2, [a, b] gives [a + b, (a - b) / sqrt(2)]; [1, 1] gives [2, 0], with no scaling.
    vector[end - 2] = temp[secondHalf - 1]
    val last = end - 1
    vector[last] = temp[last]
}

@Throws(IOException::class)
fun getImageType(parsers: List<ImageHeaderParser>, stream: InputStream?, arrayPool: com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool): ImageHeaderParser.ImageType {
    if (stream == null) {
        return ImageHeaderParser.ImageType.UNKNOWN
    }
    var markableStream: InputStream = stream
    if (!markableStream.markSupported()) {
        markableStream = com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream(markableStream, arrayPool)
    }
    // Same marking as getImageOrientation, but getType below takes no array pool.
    markableStream.mark(5242880)
    val readStream = markableStream
    return getTypeFromParsers(parsers, object : b.f.a.l.j {
        override fun a(parser: ImageHeaderParser): ImageHeaderParser.ImageType {
            try {
                return parser.getType(readStream)
            } finally {
                readStream.reset()
            }
        }
    })
}

@Throws(SensorException::class)
fun rsaEncrypt(data: ByteArray, key: RSAPublicKey): ByteArray {
    try {
        // PKCS#1 v1.5 padding limits the data to the key size minus 11 bytes (245 for a 2048-bit
        // key); longer data throws IllegalBlockSizeException, which is wrapped below.
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // The random padding gives a different ciphertext on each call, always as long as the
        // key's modulus (256 bytes for 2048 bits).
        return cipher.doFinal(data)
    } catch (e: InvalidKeyException) {
        throw SensorException(e)
    } catch (e: NoSuchAlgorithmException) {
        throw SensorException(e)
    } catch (e: NoSuchPaddingException) {
        throw SensorException(e)
    } catch (e: IllegalBlockSizeException) {
        throw SensorException(e)
    } catch (e: BadPaddingException) {
        throw SensorException(e)
    }
}

@Throws(IOException::class)
fun getTypeFromParsers(parsers: List<ImageHeaderParser>, reader: b.f.a.l.j): ImageHeaderParser.ImageType {
    val size = parsers.size
    for (i in 0 until size) {
        val type = reader.a(parsers[i])
        // UNKNOWN means "try the next parser"; the first other answer wins.
        if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageHeaderParser.ImageType.UNKNOWN
}

/** Replaces a span of the same class and the same range and flags, if present. */
fun replaceSpan(spannable: Spannable, span: Any, start: Int, end: Int, flags: Int) {
    for (existing in spannable.getSpans(start, end, span.javaClass)) {
        // getSpans returns every overlapping span of that class, but only spans with exactly the
        // same start, end and flags are removed; other overlapping spans stay.
        if (spannable.getSpanStart(existing) == start && spannable.getSpanEnd(existing) == end && spannable.getSpanFlags(existing) == flags) {
            spannable.removeSpan(existing)
        }
    }
    spannable.setSpan(span, start, end, flags)
}

fun toRgbaString(color: Int): String {
    // formatInvariant always uses a '.' decimal point; 0x80FF0000 gives "rgba(255,0,0,0.502)",
    // since 128 / 255 is about 0.50196.
    return com.google.android.exoplayer2.util.Util.formatInvariant("rgba(%d,%d,%d,%.3f)", Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0)
}

fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && "media" == uri.authority
}

/** Returns the highest power of two that is not greater than [value], or 0. */
fun highestOneBit(value: Long): Long {
    if (value == 0L) {
        return 0L
    }
    // Copies the highest set bit into every lower position: 100 (binary 1100100) becomes 127, and
    // 127 - 63 = 64; a negative value fills all 64 bits and returns Long.MIN_VALUE.
    var bits = value or (value ushr 1)
    bits = bits or (bits ushr 2)
    bits = bits or (bits ushr 4)
    bits = bits or (bits ushr 8)
    bits = bits or (bits ushr 16)
    bits = bits or (bits ushr 32)
    return bits - (bits ushr 1)
}

fun bitLength(value: Int): Int {
    var bits = 0
    var remaining = value
    // 5 gives 3; 0 and every negative value give 0, because the loop never runs.
    while (remaining > 0) {
        bits++
        remaining = remaining ushr 1
    }
    return bits
}

fun isThumbnailSize(width: Int, height: Int): Boolean {
    // Bounds are inclusive: 512 by 384 gives true, 513 by 1 gives false, and Int.MIN_VALUE for
    // either side gives false.
    return width != Int.MIN_VALUE && height != Int.MIN_VALUE && width <= 512 && height <= 384
}
