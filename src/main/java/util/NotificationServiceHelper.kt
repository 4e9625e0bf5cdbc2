/*
 * Both service calls target ServiceWorker with the same explicit intent. The reminder is unique
 * periodic NotificationWorker work with KEY_ALARM set, so the policy decides what a repeat call
 * does to work already queued under that name.
 */
package util

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.lorvotec.task.service.NotificationWorker
import com.lorvotec.task.service.ServiceWorker
import java.util.concurrent.TimeUnit

/** Starts and stops the notification bar service and schedules the junk reminder. */
object NotificationServiceHelper {

    fun startNotificationService(context: Context) {
        // On Android 8.0 and later this starts it as a foreground service, which must then call
        // startForeground within the system's time limit.
        ContextCompat.startForegroundService(context, Intent(context, ServiceWorker::class.java))
    }

    fun stopNotificationService(context: Context) {
        context.stopService(Intent(context, ServiceWorker::class.java))
    }

    /** The junk reminder every [hours] hours, as unique work "Junk Reminder". */
    fun scheduleJunkReminder(
        context: Context, hours: Long,
        policy: ExistingPeriodicWorkPolicy = ExistingPeriodicWorkPolicy.REPLACE
    ) {
        val workRequest = PeriodicWorkRequest.Builder(NotificationWorker::class.java, hours, TimeUnit.HOURS)
            .setInputData(Data.Builder().putBoolean(NotificationWorker.KEY_ALARM, true).build())
            .addTag("Junk Reminder")
            .build()
        // With the default REPLACE, a new call restarts the period. AlarmHelper passes KEEP, so
        // its mode 3 (72 hours) leaves an already queued reminder as it is.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("Junk Reminder", policy, workRequest)
    }
}
