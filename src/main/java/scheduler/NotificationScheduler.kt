/*
 * Creates the general notification channel, then sets a repeating alarm that broadcasts to
 * NotificationBroadcastReceiver about once a day.
 */
package scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.garlatix.dalama.szeroeight.general.NotificationBroadcastReceiver
import torgo.guns.addons.R

/** Sets the daily alarm that makes NotificationBroadcastReceiver post its notification. */
object NotificationScheduler {
    /** The alarm's action; the manifest registers the receiver for it. */
    const val ACTION_SHOW_NOTIFICATION = "torgo.guns.addons.action.SHOW_NOTIFICATION"

    fun scheduleNotification(context: Context) {
        val channel = NotificationChannelCompat.Builder("general", NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(context.getString(R.string.notification_channel_general))
            .build()
        // Creating a channel whose id already exists does not add a second one, so this can run on
        // every call.
        NotificationManagerCompat.from(context).createNotificationChannel(channel)

        val intent = Intent(context, NotificationBroadcastReceiver::class.java).setAction(ACTION_SHOW_NOTIFICATION)
        // Request code 0 with the same intent yields the same PendingIntent on each call, so the
        // new alarm replaces the old one rather than adding another.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Delivery is inexact and may drift; a call at 9:00 gives a first alarm near 9:00 the next
        // day, then one each day.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, pendingIntent)
    }
}
