/*
 * Shows a dialog whose body text explains one permission, chosen from the permission name passed
 * to create(). The caller gets the dialog from create(), which stores a listener and that name.
 * onCreateDialog inflates the layout, fills the message and wires two taps: the title confirms,
 * and the close icon only dismisses. Confirming dismisses the dialog and then calls the listener's
 * onConfirmed. onStart dims the screen behind the dialog, and show() skips adding a second copy.
 */
package app.ui.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.analytics.AnalyticsTrackerWrapper
import app.databinding.AskPermissionDialogBinding
import phone.master.junk.cleaner.cleanergo.R

class PermissionGuideDialog : DialogFragment() {

    /**
     * Both fields are set only through create(), so an instance built with the plain constructor
     * shows no chosen message, and confirming it notifies nobody.
     */
    private var listener: PermissionGuideDialog.ConfirmListener? = null
    private var permissionName: String? = null
    /**
     * Inflated in onCreateDialog; updateMessage and the click wiring read it, so they must run
     * after inflation.
     */
    lateinit var dialogBinding: AskPermissionDialogBinding

    companion object FACTORY {
        /**
         * Stores both values on the new instance before it is shown, so onCreateDialog can read
         * them.
         */
        fun create(
                permissionName: String?,
                listener: PermissionGuideDialog.ConfirmListener
        ): PermissionGuideDialog {
            val dialog = PermissionGuideDialog()
            dialog.listener = listener
            dialog.permissionName = permissionName
            return dialog
        }
    }

    interface ConfirmListener {
        fun onConfirmed()
    }

    /**
     * Dismisses first and then notifies; a null listener just closes the dialog.
     */
    private fun onConfirm() {
        dismiss()
        listener?.onConfirmed()
    }

    /**
     * Sets tvContent only when permissionName exactly equals one of the listed strings. For
     * example, Settings.ACTION_USAGE_ACCESS_SETTINGS selects R.string.grant_app_permission. A null
     * name or an unlisted one leaves the layout's own text.
     */
    private fun updateMessage() {
        try {
            permissionName?.let {
                when (it) {
                    Settings.ACTION_ACCESSIBILITY_SETTINGS -> {
                        dialogBinding.tvContent.text = getString(R.string.accessibility_setting_permission)
                    }
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> {
                        dialogBinding.tvContent.text = getString(R.string.overlay_permission)
                    }
                    Settings.ACTION_MANAGE_WRITE_SETTINGS -> {
                        dialogBinding.tvContent.text = getString(R.string.write_setting_permission)
                    }
                    Settings.ACTION_USAGE_ACCESS_SETTINGS -> {
                        dialogBinding.tvContent.text = getString(R.string.grant_app_permission)
                    }
                    Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS -> {
                        dialogBinding.tvContent.text =
                                getString(R.string.listen_notification_permission)
                    }
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION->{
                        dialogBinding.tvContent.text = getString(R.string.manage_all_files)
                    }
                    // A manifest permission name shares this when with the Settings action
                    // strings, so permissionName may hold either kind.
                    Manifest.permission.READ_EXTERNAL_STORAGE -> {
                        dialogBinding.tvContent.text = getString(R.string.external_storage_permission)
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * The view argument is unused; the signature matches the click lambda.
     */
    private fun onConfirmClick(view: View) {
        onConfirm()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The dialog's window exists by this point, so the attribute changes made here take effect.
     * With FLAG_DIM_BEHIND set, dimAmount 0.7f darkens what is behind the dialog to 70%.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                val params = window.attributes
                params.dimAmount = 0.7f
                params.flags =
                        params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
                window.attributes = params
                // Back and outside taps dismiss without calling the listener.
                it.setCancelable(true)
                it.setCanceledOnTouchOutside(true)
                // A transparent window background leaves only the inflated layout visible.
                window.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                )
            }
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        try {
            dialogBinding = AskPermissionDialogBinding.inflate(layoutInflater)
        } catch (e: Exception) {
            // ignore
        }
        // The binding's root is the whole dialog content; no AlertDialog title or buttons are set.
        builder.setView(dialogBinding.root)
        updateMessage()
        dialogBinding.tvTitle.setOnClickListener { v ->
            onConfirmClick(v)
        }
        dialogBinding.closeIcon.setOnClickListener { v ->
            onCancelClick(v)
        }
        return builder.create()
    }

    /**
     * Ignores the caller's tag and uses the class simple name instead. A show while a fragment
     * under that tag is already in the manager does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val tagOfClass = PermissionGuideDialog::class.java.simpleName
        val fragment = manager.findFragmentByTag(tagOfClass)
        if (fragment == null) {
            super.show(manager, tagOfClass)
        }
    }

    /**
     * Logs an analytics event with the attaching context on every attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        AnalyticsTrackerWrapper.logEvent(context)
    }
}
