package app.ralvonia.connection

import android.util.Base64
import com.google.gson.Gson
import com.lorvidex.gmr.workout.data.WorkoutRequestDto
import java.io.StringWriter
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a workout upload: the HmacSHA256 of the body's JSON, as the same Gson writes it into the
 * request, under the app's signing key, Base64 without line breaks. The workout API checks it
 * against the x-gmr-signature-* headers.
 */
class HmacHandler(private val gson: Gson) {

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun sign(body: WorkoutRequestDto): String {
        val mac = Mac.getInstance(ALGORITHM)
        mac.init(SecretKeySpec(SIGNING_KEY.toByteArray(Charsets.UTF_8), ALGORITHM))
        // Written as the request body is (Retrofit's Gson converter: the type's adapter on a Gson JsonWriter).
        val json = StringWriter()
        gson.newJsonWriter(json).use { gson.getAdapter(WorkoutRequestDto::class.java).write(it, body) }
        return Base64.encodeToString(mac.doFinal(json.toString().toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }

    companion object {
        const val ALGORITHM = "HmacSHA256"
        /** The id of the key the server looks the signing key up by (x-gmr-signature-id). */
        const val SIGNING_KEY_ID = "gmr-android"
        const val SIGNING_KEY = "YOUR_WORKOUT_SIGNING_KEY"
        /** The signature scheme (x-gmr-signature-version). */
        const val SIGNATURE_VERSION = "1"
    }
}
