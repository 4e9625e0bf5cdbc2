/*
 * Builds and posts one reminder per show call. The function id keys the PendingIntent request code
 * and the notification id, so each function has its own tap action and at most one visible
 * reminder.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.util.DialogUtils
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.main.MainActivity
import phone.master.junk.cleaner.cleanergo.R

/**
 * Posts the reminder notifications. A tap opens MainActivity with "alarm open funtion" = the
 * function id. Nothing is posted inside enabled quiet hours (DialogUtils.isQuietHours is true there).
 */
class NotificationHelper private constructor(private val context: Context) {

    fun show(title: String, function: FunctionItem = FunctionItem.JUNK_FILES) {
        if (DialogUtils.isQuietHours()) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O. Re-creating an existing channel id updates it rather
        // than adding another, so this can run on every call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // CLEAR_TOP brings an open MainActivity forward instead of stacking another. NEW_TASK lets
        // a non-activity context start it.
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("alarm open funtion", function.id)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_UPDATE_CURRENT puts the newest extras into an existing intent for the same
        // function. FLAG_IMMUTABLE is required for targets from Android 12 on.
        val pendingIntent = PendingIntent.getActivity(
            context, function.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_small)
            .setContentTitle(title)
            .setContentText(context.getString(function.descRes))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // A second reminder for the same function replaces the first rather than adding another.
        manager.notify(function.id, notification)
    }

    companion object {
        const val CHANNEL_ID = "reminder"

        /**
         * Makes a new helper on every call; it holds only the given context.
         */
        fun from(context: Context) = NotificationHelper(context)
    }
}
