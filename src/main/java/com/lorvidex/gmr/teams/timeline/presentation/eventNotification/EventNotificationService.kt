package com.lorvidex.gmr.teams.timeline.presentation.eventNotification

import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.lorvidex.gmr.R

import notification.NotificationHelper

class EventNotificationService : Service()  {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Missing extras become null and appear as the text "null" in the message. The service stops
     * once the notification is posted and is not restarted after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val eventTime = intent?.getStringExtra("eventTime")
        val eventType = intent?.getStringExtra("eventType")
        NotificationHelper.show(this,getString(R.string.team_event_notification_title), "You have $eventType at $eventTime Please ensure to take your tag to the event.")

        stopSelf(startId)
        return START_NOT_STICKY
    }

}
