package com.lorvidex.gmr.dashboard.batterycheckdialog

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lorvidex.gmr.R
import notification.NotificationHelper

/**
 * Started by the BATTERY_LOW alarm: posts the reminder that the tag's battery is low.
 */
class TagBatteryLowService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.show(this, getString(R.string.tag_battery_low_notification_title), getString(R.string.tag_battery_low_notification_text))
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
