/*
 * Starts or stops background services based on the broadcast's action string. "BATTERY_LOW" starts
 * TagBatteryLowService. "EVENT_NOTIFICATION" starts EventNotificationService and copies over the
 * event time and type extras. "BATTERY_CHARGE" starts BatteryChargeService. Any other action stops
 * both the event-notification and battery-charge services.
 */
package com.lorvidex.gmr.dashboard.batterycheckdialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvidex.gmr.teams.timeline.presentation.eventNotification.EventNotificationService

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or action makes every comparison false, so it falls through to the final
        // branch, which stops services.
        if (intent?.action.equals("BATTERY_LOW", ignoreCase = false)) {
            context?.startService(Intent(context, TagBatteryLowService::class.java))
        } else if (intent?.action.equals("EVENT_NOTIFICATION", ignoreCase = false)) {
            val notificationIntent = Intent(context, EventNotificationService::class.java)
            notificationIntent.putExtra("eventTime", intent?.getStringExtra("eventTime"))
            notificationIntent.putExtra("eventType", intent?.getStringExtra("eventType"))
            context?.startService(notificationIntent)
        } else if (intent?.action.equals("BATTERY_CHARGE", ignoreCase = false)) {
            context?.startService(Intent(context, BatteryChargeService::class.java))
        } else {
            context?.stopService(Intent(context, EventNotificationService::class.java))
            context?.stopService(Intent(context, BatteryChargeService::class.java))
        }
    }
}
