/*
 * Handles broadcasts by either re-arming scheduling after boot or posting a notification. On boot
 * it only calls NotificationScheduler. Any other action, including a null one, builds a launch
 * intent for MainActivity and picks a custom or standard notification from the
 * "custom_notification_enabled" preference. It then logs an event and posts only when
 * POST_NOTIFICATIONS is granted.
 */
package com.garlatix.dalama.szeroeight.general

import android.Manifest
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import androidx.core.content.ContextCompat

import tracking.EventLogger

import scheduler.NotificationScheduler
import torgo.guns.addons.R

class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context skips all work, so nothing is scheduled or posted.
        if (context != null) {
            // A null intent or action falls to the else branch and still posts.
            when (intent?.action) {
                Intent.ACTION_BOOT_COMPLETED -> {
                    NotificationScheduler.scheduleNotification(context)
                }

                else -> {
                    // Shadows the incoming intent, so from here on intent means the launch intent.
                    val intent = Intent(Intent.ACTION_MAIN).apply {
                        setClass(context, MainActivity::class.java)
                        putExtra("from_notification", true)
                    }

                    val sharedPreferences = context.getSharedPreferences("app", Context.MODE_PRIVATE)
                    val enabledCustomNotification = sharedPreferences.getBoolean("custom_notification_enabled", false)

                    // Reads the same flag that chooses the builder below, so MainActivity knows
                    // which style was tapped.
                    intent.putExtra("notification_is_custom", enabledCustomNotification)

                    // NEW_TASK is required to start an activity from a receiver context, and
                    // CLEAR_TOP clears activities above an existing MainActivity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // overwrites its extras on each post.
                    val pendingIntent: PendingIntent = PendingIntent
                        .getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

                    val remoteView = RemoteViews(context.packageName, R.layout.custom_notification)
                    remoteView.setOnClickPendingIntent(R.id.main_container_notification, pendingIntent)


                    // The custom branch also uses the PendingIntent as a high-priority full-screen
                    // intent. The standard branch picks a random line from hot_info_for_home,
                    // which throws if that array is empty.
                    val builder = if (enabledCustomNotification) {
                        NotificationCompat.Builder(context, "general")
                            .setCustomContentView(remoteView)
                            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                            .setAutoCancel(true)
                            .setFullScreenIntent(pendingIntent, true)
                            .setSmallIcon(R.mipmap.app_logo_sm_monochrome)
                    } else {
                        NotificationCompat.Builder(context, "general")
                            .setContentIntent(pendingIntent)
                            .setContentTitle(context.getString(R.string.hot_trend))
                            .setContentText(context.resources.getStringArray(R.array.hot_info_for_home).random())
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.app_logo_sm_monochrome)
                    }

                    // Logged before the permission check, so it is recorded even when nothing is
                    // shown.
                    EventLogger.logEvent(
                        null,
                        "notification_received"
                    )

                    val notificationManager = NotificationManagerCompat.from(context)
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        // The fixed id 12378 makes each post replace the previous notification
                        // instead of stacking.
                        val notification = builder.build()
                        // Falls back to the side channel by itself when the notification asks for it
                        notificationManager.notify(12378, notification)
                    }
                }
            }
        }
    }
}
