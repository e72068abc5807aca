/*
 * Checks the notification receiver through real broadcasts. setUp grants the notification
 * permission, and broadcast sends an intent and idles the main looper so the receiver has run
 * before the assertions. One test follows a boot through the daily alarm to the posted
 * notification, one checks the custom layout chosen by a preference, and one checks that without
 * the permission only an analytics event is written.
 */
package com.garlatix.dalama.szeroeight.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import torgo.guns.addons.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationBroadcastReceiverTest {
    Application app;
    NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(app.getMainLooper()).idle();
    }

    @Test
    public void bootSchedulesTheDailyAlarmWhichPostsTheNotificationOpeningMainActivity() throws Exception {
        broadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Boot only schedules: no notification is posted until the alarm fires.
        assertEquals(0, shadowOf(notifications).size());
        assertNotNull(notifications.getNotificationChannel("general"));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());

        // Sending the alarm's PendingIntent stands for the alarm going off, and idling lets the
        // receiver post notification 12378.
        alarm.operation.send();
        shadowOf(app.getMainLooper()).idle();
        Notification notification = shadowOf(notifications).getNotification(12378);
        assertEquals(app.getString(R.string.hot_trend), notification.extras.getString(Notification.EXTRA_TITLE));
        // The text has to be one of the hot_info_for_home entries.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.hot_info_for_home))
                .contains(notification.extras.getString(Notification.EXTRA_TEXT)));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        // The content intent opens MainActivity and marks it with from_notification.
        assertTrue(open.getBooleanExtra("from_notification", false));
    }

    @Test
    public void customPreferenceUsesTheCustomView() {
        // commit writes synchronously, so the preference is set before the broadcast is handled.
        app.getSharedPreferences("app", Context.MODE_PRIVATE).edit().putBoolean("custom_notification_enabled", true).commit();
        broadcast(new Intent("torgo.guns.addons.action.SHOW_NOTIFICATION"));
        Notification notification = shadowOf(notifications).getNotification(12378);
        assertEquals(R.layout.custom_notification, notification.contentView.getLayoutId());
        // In custom mode the test reads the full-screen intent, which carries
        // notification_is_custom.
        Intent open = shadowOf(notification.fullScreenIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("notification_is_custom", false));
    }

    @Test
    public void withoutThePermissionNothingIsPostedButTheEventIsLogged() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        broadcast(new Intent("torgo.guns.addons.action.SHOW_NOTIFICATION"));
        assertEquals(0, shadowOf(notifications).size());
        // The receiver still reports notification_received, seen here through the analytics
        // library's log tag.
        assertTrue(ShadowLog.getLogsForTag("YandexMetrica").stream().anyMatch(l -> l.msg.contains("notification_received")));
    }
}
