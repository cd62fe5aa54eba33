/*
 * Posts a titled reminder on the app's reminder channel. On Android O and later the channel is
 * created first. Every call uses the same notification id, so each new reminder replaces the one
 * showing.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.lorvidex.gmr.R

/**
 * Posts the app's reminders (tag battery, team events) on its notification channel: one
 * notification, each new one in place of the last.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "gmr_reminders"
    private const val NOTIFICATION_ID = 1

    @JvmStatic
    fun show(context: Context, title: String, text: String) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not change its importance, so this call
            // can run on every post.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
