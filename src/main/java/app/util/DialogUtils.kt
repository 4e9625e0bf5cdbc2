/*
 * Builds the delete-files and exit dialogs and answers questions about device state and the app's
 * permissions. showDeleteDialog shows a full-width dialog whose delete button closes it and hands
 * the selected files to a DeleteFilesDialogFragment, with the calling activity as its listener.
 * showExitDialog anchors a dialog to the bottom of the screen and fills its ad slot through
 * AdLoader. On Exit it saves the exit time to AppPrefs before finishing the task. The remaining
 * methods read the clock, system settings and system services, and save nothing themselves.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.RingtoneManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import app.model.FileInfo
import com.lorvotec.task.ui.component.duplicate_file.AllFilesScanActivity
import com.lorvotec.task.ui.component.duplicate_file.ScanFileActivity
import duplicate.scan.DeleteFilesDialogFragment
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import java.util.ArrayList
import java.util.Calendar

object DialogUtils {
    /**
     * Does nothing when no files are selected, leaving the dialog open. The context must be a
     * ScanFileActivity or an AllFilesScanActivity, since the activity becomes the delete listener;
     * any other activity fails the cast.
     */
    private fun showDeleteConfirmation(
        selectedFiles: ArrayList<FileInfo>,
        dialog: Dialog,
        mediaType: String,
        context: Activity,
        fragmentManager: FragmentManager,
        view: View,
    ) {
        if (selectedFiles.isNotEmpty()) {
            dialog.dismiss()

            val fragment: DeleteFilesDialogFragment =
                DeleteFilesDialogFragment.FACTORY.newInstance(mediaType, selectedFiles)
            if (context is ScanFileActivity) {
                fragment.setDeleteFileListener(context)
            } else {
                fragment.setDeleteFileListener(context as AllFilesScanActivity)
            }
            fragment.show(fragmentManager, "")
        }
    }

    /**
     * The exit time is saved before the task is finished, and finishAndRemoveTask also drops the
     * task from the recents list. context must be an Activity.
     */
    private fun exitAppOnClick(dialog: Dialog, context: Context, view: View) {
        dialog.dismiss()
        AppPrefs.saveExitTime(Calendar.getInstance().timeInMillis)
        (context as Activity).finishAndRemoveTask()
    }

    fun isQuietHours(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]

        // Times are HHMM values; a range whose end is before its start wraps past midnight
        var c = hour * 100 + minute
        var s: Int = AppPrefs.getQuietStart()
        var e: Int = AppPrefs.getQuietEnd()
        // For example, quiet hours from 2200 to 700 become 2200 to 3100. At 01:30, c is 130 and
        // moves to 2530, inside the range; at 12:00, c becomes 3600, outside it. The end is
        // exclusive, and an equal start and end give an empty range, so it is never quiet.
        if (e < s) e += 2400
        if (c < s) c += 2400
        if (c in s until e && AppPrefs.isQuietModeEnabled()) return true
        return false
    }

    fun playDefaultRingtone(context: Context?) {
        try {
            // Any failure, including a missing default notification sound, is only logged, so
            // callers get no signal that nothing played.
            val ringtone =
                RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            ringtone.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Matches on the fully qualified class name. On Android O and later, getRunningServices
     * reports only the caller's own services.
     */
    fun isServiceRunning(serviceClass: Class<*>, mContext: Context): Boolean {
        val manager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        try {
            val pkgName: String = context.applicationContext.packageName
            // The setting holds flattened component names joined by colons, and a match on package
            // name alone counts, whichever listener class it names. A null setting fails the
            // non-null assignment to flat, and the catch then returns false.
            val flat: String = Settings.Secure.getString(
                context.contentResolver,
                "enabled_notification_listeners"
            )
            if (!TextUtils.isEmpty(flat)) {
                val names = flat.split(":").toTypedArray()
                for (i in names.indices) {
                    val cn: ComponentName? = ComponentName.unflattenFromString(names[i])
                    if (cn != null) {
                        if (TextUtils.equals(pkgName, cn.packageName)) {
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun hasUsageStatsPermission(mContext: Context): Boolean {
        return try {
            val appOps = mContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), mContext.packageName
            )
            // MODE_DEFAULT leaves the decision to the PACKAGE_USAGE_STATS permission, so that is
            // checked instead. Any other mode counts as granted only when it is MODE_ALLOWED, and
            // anything thrown gives false.
            if (mode == AppOpsManager.MODE_DEFAULT) {
                mContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
            } else {
                mode == AppOpsManager.MODE_ALLOWED
            }
        } catch (e: Throwable) {
            false
        }
    }

    fun showDeleteDialog(context: Activity, mediaType: String, selectedFiles: ArrayList<FileInfo>) {
        val dialog = Dialog(context, R.style.RoundedCornersDialog)
        dialog.setContentView(R.layout.delete_files_dialog_1)
        val deleteFiles = dialog.findViewById<TextView>(R.id.delete_files)
        val cancelDialog = dialog.findViewById<TextView>(R.id.cancel_dialog)
        val dismissDialog = dialog.findViewById<ImageView>(R.id.dismiss_dialog)
        dialog.show()
        dialog.setCancelable(true)
        // The window is stretched to the full screen width, with height set by its content.
        val metrics = context.getResources().displayMetrics
        val dialogWidth = metrics.widthPixels
        val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
        val window = dialog.window!!
        window.setLayout(dialogWidth, dialogHeight)

        // Same precondition as showDeleteConfirmation: the context must be one of these two
        // activities.
        val fragmentManager = if (context is ScanFileActivity) {
            context.supportFragmentManager
        } else {
            (context as AllFilesScanActivity).supportFragmentManager
        }

        // The dismiss icon and the cancel text both just close the dialog; only the delete button
        // goes on to the confirmation fragment.
        dismissDialog.setOnClickListener { view -> onDismissClick(dialog, view) }
        cancelDialog.setOnClickListener { view -> onCancelClick(dialog, view) }
        deleteFiles.setOnClickListener { view ->
            showDeleteConfirmation(
                selectedFiles, dialog, mediaType, context, fragmentManager,
                view
            )
        }
    }

    /**
     * If the layout or the ad load throws, the dialog is skipped and the app exits at once, just
     * as if Exit had been tapped.
     */
    fun showExitDialog(context: Context, lifecycle: Lifecycle) {
        val dialog = Dialog(context)
        try {
            dialog.setContentView(R.layout.dialog_exit)
            val holder = dialog.findViewById<FrameLayout>(R.id.ad_place_holder)
            // The ad slot is optional; a layout without ad_place_holder shows the dialog with no
            // ad.
            holder?.let {
                AdLoader.loadNativeAd(
                    lifecycle,
                    context,
                    it,
                    context.getString(R.string.cleaner_exit_native),
                    context.getString(R.string.app_native_exit_ad_unit),
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dialog.dismiss()
            AppPrefs.saveExitTime(Calendar.getInstance().timeInMillis)
            (context as Activity).finishAndRemoveTask()
            return
        }
        dialog.setCancelable(true)
        val window = dialog.window
        val wlp = window?.attributes
        // The dialog sits at the bottom edge and spans the screen width. Its window background is
        // transparent, so only the layout's own shapes are drawn.
        wlp?.gravity = Gravity.BOTTOM
        window?.attributes = wlp
        dialog.show()
        val metrics = context.getResources().displayMetrics
        val dialogWidth = metrics.widthPixels
        val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(dialogWidth, dialogHeight)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<Button>(R.id.cancel).setOnClickListener { view -> onCloseClick(dialog, view) }
        dialog.findViewById<Button>(R.id.exit).setOnClickListener { view -> exitAppOnClick(dialog, context, view) }
    }

    private fun onDismissClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onCancelClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    private fun onCloseClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

    fun canWriteSettings(context: Context?): Boolean {
        // Below Android M, writing system settings needs no special grant, so this is always true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)
    }

    /**
     * Converts dp to pixels by truncation, the same way as CommonUtils.toPx, written as an
     * extension on Int.
     */
    fun Int.dpToPx(context: Context): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }
}
