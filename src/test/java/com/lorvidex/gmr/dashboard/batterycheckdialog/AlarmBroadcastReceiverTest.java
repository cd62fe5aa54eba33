/*
 * Checks two alarm paths: a BATTERY_LOW broadcast sent within the app's package, and an
 * EVENT_NOTIFICATION alarm scheduled through AlarmManager and then fired. After each trigger,
 * postedBy idles the main looper so the receiver runs, takes the service it started, runs that
 * service's create and start command, checks that it stopped itself, and returns the single
 * notification it posted. The assertions compare the notification's title and text with string
 * resources, or with the full sentence built from the event's extras.
 */
package com.lorvidex.gmr.dashboard.batterycheckdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import com.lorvidex.gmr.R;
import com.lorvidex.gmr.teams.timeline.presentation.eventNotification.EventNotificationService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

/** The alarm receiver, as the manifest declares it, and the service it starts. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void batteryLowAlarmPostsTheBatteryLowNotification() {
        // Limited to the app's own package, so the broadcast goes to this app's receivers for the
        // BATTERY_LOW action.
        context.sendBroadcast(new Intent("BATTERY_LOW").setPackage(context.getPackageName()));
        Notification notification = postedBy(TagBatteryLowService.class);
        assertEquals(context.getString(R.string.tag_battery_low_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.tag_battery_low_notification_text),
                notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** The alarm the team landing screen sets for an upcoming event: its reminder 2 h before. */
    @Test
    public void teamEventAlarmPostsTheReminderTwoHoursAhead() throws Exception {
        long hour = 60 * 60 * 1000L;
        // The event is 5 h away and the alarm is set for eventTime minus 2 h, i.e. 3 h from now;
        // for a clock of 1 000 000 ms that gives 1 000 000 + 10 800 000 = 11 800 000 ms.
        long eventTime = System.currentTimeMillis() + 5 * hour;
        Intent intent = new Intent(context, AlarmBroadcastReceiver.class).setAction("EVENT_NOTIFICATION")
                .putExtra("eventTime", "18:30").putExtra("eventType", "Training").setPackage(context.getPackageName());
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        // The shadow AlarmManager records the scheduled alarm, so the test can read its trigger
        // time and fire it at once without waiting.
        alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, eventTime - 2 * hour,
                PendingIntent.getBroadcast(context, 1, intent, PendingIntent.FLAG_MUTABLE));

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        assertEquals(eventTime - 2 * hour, alarm.getTriggerAtMs());
        shadowOf(alarms).fireAlarm(alarm);
        Notification notification = postedBy(EventNotificationService.class);
        assertEquals(context.getString(R.string.team_event_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        // The text is built from the eventType and eventTime extras: "Training" and "18:30" give
        // exactly this sentence.
        assertEquals("You have Training at 18:30 Please ensure to take your tag to the event.",
                notification.extras.getString(Notification.EXTRA_TEXT));
    }

    /** Runs the service the receiver started, which then stops, and returns the one notification it posted. */
    private Notification postedBy(Class<? extends Service> service) {
        // Runs the queued broadcast, so the receiver has started its service before
        // getNextStartedService is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(service.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1; the service's start path runs
        // synchronously here.
        Service running = Robolectric.buildService(service, started).create().startCommand(0, 1).get();
        assertTrue("the service stops once it has posted", shadowOf(running).isStoppedBySelf());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is required: none or a duplicate fails here, before the first
        // one is returned.
        assertEquals(1, shadowOf(manager).size());
        return shadowOf(manager).getAllNotifications().get(0);
    }
}
