/*
 * Runs log housekeeping as a Completable and splits a log file into parts that are sent through
 * the Logger. On subscription it marks the sharer's log file for deletion at JVM exit, then has
 * the Logger delete and restart its log. splitLogFile streams a file into numbered temporary parts
 * of at most 6 MiB, logs each part's text with its index and deletes the part afterwards. Errors
 * while splitting are logged, not rethrown.
 */
package app.auth.session

import app.di.network.LogFileSharer
import app.log.Logger
import app.usecase.UseCase
import io.reactivex.Completable
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class LogFileSender(private val emailHelper: LogFileSharer) : UseCase<Unit>() {

    override fun buildCompletable(unit: Unit): Completable = Completable.fromCallable {
        emailHelper.logFile.deleteOnExit()
        Logger.deleteLogFileAndRestart()
    }

    // Copies the stream into temp files of at most 6 MiB each and logs each part
    @Throws(IOException::class)
    fun InputStream.splitStream(): Unit {
        // One byte is read ahead so an exhausted stream returns before a temp file is created; an
        // empty stream creates no part.
        var byte = read()
        var index = 1
        do {
            var bytesRead = 0L
            if (byte == -1) {
                return
            }
            val tempFile = File.createTempFile("log-", index.toString())
            try {
                val outputStream = BufferedOutputStream(FileOutputStream(tempFile))
                outputStream.use {
                    // 6291456 is 6 × 1024 × 1024; the byte read when the limit is hit stays in
                    // byte and starts the next part.
                    while (byte != -1 && bytesRead < 6291456L) {
                        it.write(byte)
                        bytesRead++
                        byte = read()
                    }
                }
                Logger.logFile(tempFile.readText(), index.toString())
            } finally {
                // Runs even when logging fails, so no part outlives its iteration.
                tempFile.delete()
            }
            index++
        } while (true)
    }

    fun splitLogFile(fileToSplit: File) {
        try {
            BufferedInputStream(FileInputStream(fileToSplit)).use {
                try {
                    it.splitStream()
                } catch (e: Exception) {
                    Logger.error("Error while writing log files: $e")
                }
            }
        } catch (e: IOException) {
            Logger.error("Error while writing log files: $e")
        }
    }
}
