/*
 * Posts the charge-the-tag reminder each time the service is started, then stops itself; binding
 * is refused.
 */
package com.lorvidex.gmr.dashboard.batterycheckdialog

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.lorvidex.gmr.R
import notification.NotificationHelper

/**
 * Started by the BATTERY_CHARGE alarm: posts the reminder to charge the tag.
 */
class BatteryChargeService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        NotificationHelper.show(this, getString(R.string.battery_charge_notification_title), getString(R.string.battery_charge_notification_text))
        // Stops only if no later start request has arrived.
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
