package app.di.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.gmr.user.usecase.OnboardingSession
import app.ralvonia.connection.UjtInfoCache
import com.google.android.ralvonia.JQLog
import java.io.File

/**
 * Shares the app's log files by e-mail: the SDK's log (JQLog) and the app's current log file.
 */
class LogFileSharer(
    val context: Context,
    private val ujtInfoCache: UjtInfoCache,
    private val onboardingSession: OnboardingSession
) {
    val logFile: File = File(context.filesDir, "gmr.log")

    fun getCurrentLogFile(): File? = logFile.takeIf { it.exists() }

    /**
     * Opens an e-mail chooser with the log files attached (content URIs of the app's FileProvider, readable by the
     * chosen app); withUserName adds the player's name to the body.
     */
    fun shareLogs(withUserName: Boolean) {
        val files = listOfNotNull(JQLog.getLogFile(context), getCurrentLogFile())
        val body = listOfNotNull(
            "Log correlation id: ${ujtInfoCache.logCorrelationId}",
            "Tag: ${ujtInfoCache.serialNumber}",
            if (withUserName) "User: ${onboardingSession.getCountryCode()}" else null
        ).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND_MULTIPLE)
            .setType("message/rfc822")
            .putExtra(Intent.EXTRA_SUBJECT, "GMR logs")
            .putExtra(Intent.EXTRA_TEXT, body)
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM,
                ArrayList<Uri>(files.map { FileProvider.getUriForFile(context, context.packageName + ".provider", it) }))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
