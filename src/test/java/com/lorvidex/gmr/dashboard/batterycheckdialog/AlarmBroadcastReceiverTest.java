package com.lorvidex.gmr.dashboard.batterycheckdialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import com.lorvidex.gmr.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The alarm receiver, as the manifest declares it, and the service it starts. */
@RunWith(RobolectricTestRunner.class)
public class AlarmBroadcastReceiverTest {

    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void batteryLowAlarmPostsTheBatteryLowNotification() {
        context.sendBroadcast(new Intent("BATTERY_LOW").setPackage(context.getPackageName()));
        ShadowLooper.idleMainLooper();

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(TagBatteryLowService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(TagBatteryLowService.class, started).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(context.getString(R.string.tag_battery_low_notification_title),
                notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(context.getString(R.string.tag_battery_low_notification_text),
                notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
