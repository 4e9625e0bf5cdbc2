package util

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.lorvotec.task.service.NotificationWorker
import prefs.AppPrefs
import java.util.concurrent.TimeUnit

/**
 * The notification bar service and the reminders MainActivity sets: the junk reminder at its
 * frequency, and the next reminder of a function opened from a reminder (codes 10004 phone boost,
 * 10005 CPU cooler, 10006 power saving, 10007 junk), after the stored reminder delay.
 */
object AlarmHelper {

    fun startWorker(context: Context) {
        NotificationServiceHelper.startNotificationService(context)
    }

    /** [mode] is the junk reminder frequency in days; work already scheduled keeps its period. */
    fun scheduleReminder(context: Context, mode: Int) {
        if (mode > 0) NotificationServiceHelper.scheduleJunkReminder(context, mode * 24L, ExistingPeriodicWorkPolicy.KEEP)
    }

    fun scheduleAlarm(requestCode: Int, context: Context) {
        val data = Data.Builder().putBoolean(NotificationWorker.KEY_ALARM, true)
        when (requestCode) {
            10004 -> data.putBoolean(NotificationWorker.KEY_PHONE_BOOST, true)
            10005 -> data.putBoolean(NotificationWorker.KEY_CPU_COOLER, true)
            10006 -> data.putBoolean(NotificationWorker.KEY_POWER_SAVING, true)
        }
        val workRequest = OneTimeWorkRequest.Builder(NotificationWorker::class.java)
            .setInitialDelay(AppPrefs.getReminderDelay(), TimeUnit.MILLISECONDS)
            .setInputData(data.build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("alarm $requestCode", ExistingWorkPolicy.REPLACE, workRequest)
    }
}
