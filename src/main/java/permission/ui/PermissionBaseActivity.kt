/*
 * Gates feature screens behind runtime and special-access permissions, then opens them. Each
 * request method stores one callable in pendingActions and runs it at once if the access is
 * already held. Otherwise it asks for access, either through the system permission dialog or
 * through a guide dialog that opens a settings page. The answer returns through
 * onRequestPermissionsResult or one of the activity result launchers, which re-check the access
 * and then run the stored callable. openFunction chains these requests so that a feature screen
 * opens only after each of its grants, and subclasses supply the view binding and view setup used
 * in onCreate.
 */
package permission.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.viewbinding.ViewBinding
import app.media.CleanAction
import prefs.AppPrefs
import app.ui.BaseActivity
import app.ui.dialog.PermissionGuideDialog
import app.util.DialogUtils
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.app_uninstall.AppManagerActivity
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.lorvotec.task.ui.component.duplicate_file.DuplicateFileActivity
import com.lorvotec.task.ui.component.flashlight.FlashActivity
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.junk_file.JunkFileActivity
import com.lorvotec.task.ui.component.permission.GuidePermissionActivity
import com.lorvotec.task.ui.component.permissionManager.PermissionManagerActivity
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.lorvotec.task.ui.component.smart_charge.SmartChargeActivity
import com.task.App
import java.util.Calendar
import java.util.concurrent.Callable

/**
 * Subclasses supply T through createBinding; each instance also registers itself with App in
 * onCreate and removes itself in onDestroy.
 */
abstract class PermissionBaseActivity<T : ViewBinding> : BaseActivity() {

    protected lateinit var binding: T
    /**
     * Holds the action waiting for the outcome of the current request. Every request method clears
     * it before adding its own callable, so when a grant arrives only the callable from the most
     * recent request is run.
     */
    private val pendingActions = mutableListOf<Callable<Void?>>()

    /**
     * Called once in onCreate; the root of the returned binding becomes the content view.
     */
    protected abstract fun createBinding(): T
    /**
     * Called in onCreate after the content view is set, so subclasses can use binding here.
     */
    abstract fun setUpViews()

    /**
     * On API 23+ both read and write external storage must be granted for the callable to run at
     * once; otherwise the system dialog is shown and the callable waits for
     * onRequestPermissionsResult with REQUEST_CODE_STORAGE_PERMISSION. Below API 23 these
     * permissions come with the install, so the callable runs directly.
     */
    open fun requestStorageAccess(callable: Callable<Void?>) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isStorageGranted =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(
                            this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
            if (isStorageGranted) {
                callable.call()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    REQUEST_CODE_STORAGE_PERMISSION
                )
            }
        } else {
            callable.call()
        }
    }

    /**
     * Overlay access is a special permission that requestPermissions cannot grant, so a guide
     * dialog is shown instead. Confirming opens this app's overlay settings page through
     * overlayLauncher, whose callback re-checks canDrawOverlays before running the pending
     * callable.
     */
    open fun requestOverlayPermission(callable: Callable<Void?>) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            val dialog = PermissionGuideDialog.FACTORY.create(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                object : PermissionGuideDialog.ConfirmListener {
                    public override fun onConfirmed() {
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            "package:${packageName}".toUri()
                        )
                        // The settings page is launched first and GuidePermissionActivity is
                        // started after it with the same action string; the launcher callback
                        // fires when the settings page returns.
                        overlayLauncher.launch(intent)
                        GuidePermissionActivity.start(
                            this@PermissionBaseActivity,
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                        )
                    }
                })
            dialog.show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * There is no API-level guard here; DialogUtils.hasUsageStatsPermission alone decides. The
     * settings intent carries no package data, so the user picks this app from the usage-access
     * list.
     */
    open fun requestUsageAccess(callable: Callable<Void?>) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (!DialogUtils.hasUsageStatsPermission(this)) {
            val dialog = PermissionGuideDialog.FACTORY.create(
                Settings.ACTION_USAGE_ACCESS_SETTINGS,
                object : PermissionGuideDialog.ConfirmListener {
                    public override fun onConfirmed() {
                        usageAccessLauncher.launch(
                            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
                        )
                        GuidePermissionActivity.start(
                            this@PermissionBaseActivity,
                            Settings.ACTION_USAGE_ACCESS_SETTINGS
                        )
                    }
                })
            dialog.show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * Same flow as requestStorageAccess, with READ_CONTACTS and WRITE_CONTACTS under
     * REQUEST_CODE_CONTACTS_PERMISSION.
     */
    open fun requestContactsAccess(
        callable: Callable<Void?>
    ) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val isContactsGranted =
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
            if (isContactsGranted) {
                callable.call()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_CONTACTS,
                        Manifest.permission.WRITE_CONTACTS
                    ),
                    REQUEST_CODE_CONTACTS_PERMISSION
                )
            }
        } else {
            callable.call()
        }
    }

    /**
     * Write-settings access is granted on a settings page. The package URI scopes that page to
     * this app, and writeSettingsLauncher re-checks canWrite before running the callable.
     */
    open fun requestWriteSettings(
        callable: Callable<Void?>
    ) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(this)) {
            val dialog = PermissionGuideDialog.FACTORY.create(
                Settings.ACTION_MANAGE_WRITE_SETTINGS,
                object : PermissionGuideDialog.ConfirmListener {
                    public override fun onConfirmed() {
                        var intent = Intent()
                        intent.setAction(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                        intent.setData("package:${packageName}".toUri())
                        writeSettingsLauncher.launch(intent)
                        GuidePermissionActivity.start(
                            this@PermissionBaseActivity,
                            Settings.ACTION_MANAGE_WRITE_SETTINGS
                        )
                    }
                })
            dialog.show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * All-files access exists only on API 30 (R) and later; below that, or when it is already
     * held, the callable runs at once. An exception from the checks, the dialog or the callable
     * itself is only printed, so the chain stops there without notice.
     */
    private fun requestAllFilesAccess(callable: Callable<Void?>) {
        pendingActions.clear()
        pendingActions.add(callable)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                val action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val dialog =
                    PermissionGuideDialog.FACTORY.create(
                        action,
                        object : PermissionGuideDialog.ConfirmListener {
                            public override fun onConfirmed() {
                                val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                                intent.setData(Uri.fromParts("package", "phone.master.junk.cleaner", null))
                                allFilesAccessLauncher.launch(intent)
                                GuidePermissionActivity.start(
                                    this@PermissionBaseActivity,
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                                )
                            }
                        })
                dialog.show(supportFragmentManager, PermissionGuideDialog::class.java.name)
            } else {
                callable.call()
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Notification listener access is checked from API 22 on; on older versions the callable runs
     * directly.
     */
    open fun requestNotificationAccess(callable: Callable<Void?>) {
        pendingActions.clear()
        pendingActions.add(callable)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 &&
            !DialogUtils.isNotificationListenerEnabled(this)
        ) {
            val action = Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
            val dialog = PermissionGuideDialog.FACTORY.create(
                action,
                object : PermissionGuideDialog.ConfirmListener {
                    public override fun onConfirmed() {
                        notificationLauncher.launch(
                            Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                        )
                        GuidePermissionActivity.start(
                            this@PermissionBaseActivity,
                            Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS
                        )
                    }
                })
            dialog.show(supportFragmentManager, PermissionGuideDialog::class.java.name)
        } else {
            callable.call()
        }
    }

    /**
     * The launchers are field initializers, so they are registered while the activity is
     * constructed, before it reaches STARTED, as the Activity Result API requires. Each callback
     * ignores the result code and re-checks the access itself; if the access is still missing,
     * nothing runs and pendingActions keeps its callable.
     */
    val overlayLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(this)) {
            onPermissionGranted()
        }
    }
    val notificationLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (DialogUtils.isNotificationListenerEnabled(this)) {
            onPermissionGranted()
        }
    }
    val usageAccessLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (DialogUtils.hasUsageStatsPermission(this)) {
            onPermissionGranted()
        }
    }
    private val allFilesAccessLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Below API 30 this callback treats the access as granted and runs the pending callable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager()) onPermissionGranted()
    }
    private val writeSettingsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(this)) {
            onPermissionGranted()
        }
    }

    /**
     * Runs every pending callable, printing and skipping any that throws. Only the launcher
     * callbacks call this, so overriding it changes what happens after special-access grants;
     * runtime-permission answers go through callPendingActions instead.
     */
    open fun onPermissionGranted() {
        for (callable in pendingActions) {
            try {
                callable.call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same loop as onPermissionGranted but not overridable; used only by
     * onRequestPermissionsResult.
     */
    private fun callPendingActions() {
        for (callable in pendingActions) {
            try {
                callable.call()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Open the screen of a function, asking first for the permissions it needs
    fun openFunction(mFunction: FunctionItem) {
        // Items with no branch here fall into else and do nothing.
        when (mFunction) {
            FunctionItem.JUNK_FILES -> {
                try {
                    // Junk files need usage access, then storage, then openJunkFiles; any
                    // exception thrown while starting the chain is swallowed.
                    requestUsageAccess { requestJunkStorage() }
                } catch (e: Exception) {
                }
            }


            FunctionItem.GAME_BOOSTER -> {
                startActivity(Intent(this, GameBoostActivity::class.java))
            }

            FunctionItem.FLASH_FUNCTION -> {
                startActivity(Intent(this, FlashActivity::class.java))
            }


            FunctionItem.SMART_CHARGE -> {
                // If DialogUtils.canWriteSettings reports false, the chain is overlay, usage
                // access, write settings, then openSmartChargeIfAllowed; otherwise the screen
                // opens with no further checks.
                if (!DialogUtils.canWriteSettings(this)) {
                    try {
                        requestOverlayPermission { requestSmartCharge() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else startActivity(Intent(this, SmartChargeActivity::class.java))
            }

            // These three items share one chain: usage access, then openFunctionScreen with the
            // same item.
            FunctionItem.CPU_COOLER, FunctionItem.PHONE_BOOST, FunctionItem.POWER_SAVING -> try {
                requestUsageAccess { openFunctionScreen(mFunction) }
            } catch (e: Exception) {
            }

            FunctionItem.PERMISSION_MANAGER -> {
                startActivity(Intent(this, PermissionManagerActivity::class.java))
            }

            FunctionItem.APP_UNINSTALL -> {
                startActivity(Intent(this, AppManagerActivity::class.java))
            }

            FunctionItem.BROWSER -> {
                startActivity(Intent(this, BrowserActivity::class.java))
            }

            FunctionItem.DUPLICATE_FILE -> {
                // All-files access first, then contacts, then the duplicate screen;
                // requestAllFilesAccess catches its own exceptions, so this branch has no try.
                requestAllFilesAccess { requestContactsForDuplicates() }
            }

            else -> {}
        }
    }

    // Show AppSelectActivity
    fun openAppSelect(ignoreList: Boolean) {
        // true picks CleanAction.IGNORE and false picks CleanAction.WHILE_LIST_VIRUS.
        if (ignoreList) AppSelectActivity.start(this, CleanAction.IGNORE)
        else AppSelectActivity.start(this, CleanAction.WHILE_LIST_VIRUS)
    }

    // Show ResultActivity
    fun showResultScreen(mFunction: FunctionItem?) {
        val intent = Intent(this, ResultActivity::class.java)
        // The item's data() goes under the extra key "data open result screen"; with a null item
        // the screen starts without that extra.
        if (mFunction != null) intent.putExtra("data open result screen", mFunction.data())
        startActivity(intent)
    }

    /**
     * Each chain step returns null to fit Callable<Void?>, and its inner lambda ends with null for
     * the same reason. Calling the next request replaces pendingActions with the next step, so
     * steps run one grant at a time.
     */
    private fun requestJunkStorage(): Void? {
        requestStorageAccess { openJunkFiles(); null }
        return null
    }

    private fun requestSmartCharge(): Void? {
        requestUsageAccess { requestWriteSettingsForSmartCharge(); null }
        return null
    }

    private fun requestWriteSettingsForSmartCharge(): Void? {
        requestWriteSettings { openSmartChargeIfAllowed(); null }
        return null
    }

    private fun requestContactsForDuplicates(): Void? {
        requestContactsAccess { openDuplicateFiles(); null }
        return null
    }

    /**
     * If the FlagStore flag is set, the flag is cleared and the screen is not opened. For example,
     * with the flag true the first call only sets it to false, and a second call then opens
     * JunkFileActivity.
     */
    private fun openJunkFiles(): Void? {
        if (!FlagStore.isFlagSet()) JunkFileActivity.open(this)
        else FlagStore.setFlag(false)
        return null
    }

    /**
     * Same flag check as openJunkFiles, applied to the smart charge screen.
     */
    private fun openSmartChargeIfAllowed(): Void? {
        if (!FlagStore.isFlagSet()) startActivity(Intent(this, SmartChargeActivity::class.java))
        else FlagStore.setFlag(false)
        return null
    }

    private fun openDuplicateFiles(): Void? {
        startActivity(Intent(this, DuplicateFileActivity::class.java))
        return null
    }

    /**
     * With the flag clear, AppPrefs.isBoostDue chooses the screen. If the item is due,
     * PhoneBoostActivity is launched with it; if not, showResultScreen(mFunction) is used. With
     * the flag set, the flag is only cleared.
     */
    private fun openFunctionScreen(mFunction: FunctionItem): Void? {
        if (!FlagStore.isFlagSet()) {
            if (AppPrefs.isBoostDue(mFunction)) PhoneBoostActivity.launch(
                this,
                mFunction
            )
            else showResultScreen(mFunction)
        } else FlagStore.setFlag(false)
        return null
    }

    /**
     * The activity registers with App and initializes AppPrefs with the application context before
     * setUpViews, so subclass setup can read preferences. An exception from createBinding or
     * setContentView is swallowed, and setUpViews still runs.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        App.getInstance()?.addActivity(this)
        AppPrefs.init(applicationContext)

        try {
            binding = createBinding()
            setContentView(binding.root)
        } catch (e: Exception) {
        }

        setUpViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        App.getInstance()?.removeActivity(this)
        // Records the destroy moment in epoch milliseconds.
        AppPrefs.setLastDestroyTime(Calendar.getInstance().timeInMillis)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry of grantResults is checked, which follows the request order:
        // READ_EXTERNAL_STORAGE for storage and READ_CONTACTS for contacts. For example, [GRANTED,
        // DENIED] still runs the pending action. An empty array, which Android returns when the
        // request is interrupted, runs nothing.
        when (requestCode) {
            REQUEST_CODE_STORAGE_PERMISSION -> if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                callPendingActions()
            }

            REQUEST_CODE_CONTACTS_PERMISSION -> if (grantResults.isNotEmpty() &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) {
                callPendingActions()
            }
        }
    }

    companion object {
        /**
         * These two codes let onRequestPermissionsResult tell storage answers from contacts
         * answers; any other code falls through with no action.
         */
        private const val REQUEST_CODE_STORAGE_PERMISSION: Int = 111
        private const val REQUEST_CODE_CONTACTS_PERMISSION: Int = 119
    }
}
