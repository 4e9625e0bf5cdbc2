/*
 * Runs as a started service that puts itself in the foreground with one ongoing notification built
 * from a custom layout. Each onStartCommand builds the notification again: buildNotification first
 * makes sure the channel exists, then ties a PendingIntent to each button view. Nothing binds to
 * it.
 */
package com.lorvotec.task.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.lorvotec.task.ui.component.temp_activity.NotificationTempActivity
import phone.master.junk.cleaner.R

/**
 * The notification bar: a foreground service whose persistent notification holds one button per
 * function. A button opens NotificationTempActivity with "EXTRA_BUTTON_CLICKED" = its view id.
 */
class ServiceWorker : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Reusing NOTIFICATION_ID means a repeated start replaces the same notification rather
        // than adding one; START_STICKY asks the system to restart the service if it is killed.
        startForeground(NOTIFICATION_ID, buildNotification())
        return START_STICKY
    }

    private fun buildNotification(): Notification {
        // Channels exist only from API 26, where a notification without a channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.notification_bar_channel), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val views = RemoteViews(packageName, R.layout.notification_bar)
        for (id in BUTTONS) {
            val intent = Intent(this, NotificationTempActivity::class.java)
                .putExtra("EXTRA_BUTTON_CLICKED", id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The view id doubles as the request code, so each button gets its own PendingIntent;
            // with one shared code, FLAG_UPDATE_CURRENT would make every button carry the last
            // extra.
            views.setOnClickPendingIntent(
                id, PendingIntent.getActivity(this, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setCustomContentView(views)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "notification bar"
        const val NOTIFICATION_ID = 1001
        val BUTTONS = intArrayOf(R.id.ll_cleanup, R.id.ll_boost, R.id.ll_cooldown, R.id.ll_pin, R.id.llFlashLight, R.id.tv_clean_spam)
    }
}
