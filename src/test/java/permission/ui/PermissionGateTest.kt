/*
 * Drives GuidePermissionActivity.openFunction under Robolectric, with the host's side played by
 * the test. The usage-access mode is set on the shadow AppOpsManager before each call. The main
 * looper is idled so the guide dialog can be found by its tag. A settings return is fed in with
 * receiveResult, and storage answers are given by calling onRequestPermissionsResult directly.
 * Each outcome is judged from the intents the activity started.
 */
package permission.ui

import com.lorvotec.task.ui.component.tap
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import app.ui.dialog.PermissionGuideDialog
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.junk_file.JunkFileActivity
import com.lorvotec.task.ui.component.permission.GuidePermissionActivity
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.R
import prefs.AppPrefs

/**
 * openFunction, run from a PermissionBaseActivity. The host's part (usage access through
 * AppOpsManager, runtime permission results, the settings screen's return) is played by the test.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionGateTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The junk-files path is expected to request exactly these two permissions, in this order,
     * because the test compares them as lists.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * MODE_ERRORED makes usage access read as missing and MODE_ALLOWED as granted, for this uid
     * and package.
     */
    private fun usageAccess(mode: Int) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, mode)

    private fun screen() = Robolectric.buildActivity(GuidePermissionActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * nextStartedActivity removes one intent per call and gives null when none is left, which ends
     * the sequence. A later call therefore sees only the intents started since the previous drain.
     */
    private fun started(activity: Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * Idling first lets the dialog's fragment transaction commit. If no fragment has the tag, the
     * cast throws.
     */
    private fun guideDialog(activity: GuidePermissionActivity): PermissionGuideDialog {
        idle()
        return activity.supportFragmentManager.findFragmentByTag("PermissionGuideDialog") as PermissionGuideDialog
    }

    /** Confirms the guide dialog; returns the settings intent and the hint screen's intent. */
    private fun confirm(activity: GuidePermissionActivity): Pair<Intent, Intent> {
        tap(guideDialog(activity).dialogBinding.tvTitle)
        idle()
        // The implicit intent, which has no component, is the settings screen, and the explicit
        // one is the hint screen. first throws if either is missing.
        val intents = started(activity)
        return intents.first { it.component == null } to intents.first { it.component != null }
    }

    /**
     * This drains the started intents, so a second call would not see them again.
     */
    private fun opened(activity: Activity, screen: Class<*>) = started(activity).any { it.component?.className == screen.name }

    @Test
    fun junkFilesAsksUsageAccessThenStorageThenOpensTheJunkScreen() {
        usageAccess(AppOpsManager.MODE_ERRORED)
        val activity = screen()
        activity.openFunction(FunctionItem.JUNK_FILES)

        val dialog = guideDialog(activity)
        assertEquals(app.getString(R.string.grant_app_permission), dialog.dialogBinding.tvContent.text.toString())
        val (settings, hint) = confirm(activity)
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.action)
        // The hint screen is built from the intent that confirm returned, so that its text can be
        // checked.
        val hintScreen = Robolectric.buildActivity(GuidePermissionActivity::class.java, hint).setup().get()
        assertEquals(
            app.getString(R.string.find_and_grant, app.getString(R.string.app_name), app.getString(R.string.usage_access_permission)),
            hintScreen.findViewById<TextView>(R.id.tv_content).text.toString()
        )

        // Access is granted before the return from settings. Although the result is
        // RESULT_CANCELED, the flow still goes on to storage, so the granted mode is what counts
        // and not the result code.
        usageAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(storage.toList(), request.requestedPermissions.toList())

        // Granting in the shadow app and in the results array keeps both sources in agreement.
        shadowOf(app).grantPermissions(*storage)
        activity.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(opened(activity, JunkFileActivity::class.java))
    }

    @Test
    fun usageAccessAlreadyGrantedOpensTheBoostScreenAtOnce() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val activity = screen()
        activity.openFunction(FunctionItem.PHONE_BOOST)

        // With usage access already allowed, no dialog appears, and the first intent started is
        // the boost screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhoneBoostActivity::class.java.name, next.component?.className)
        assertEquals(FunctionItem.PHONE_BOOST, next.getSerializableExtra("data open boost screen"))
    }

    @Test
    fun aBoostRightAfterItsResultGoesToTheResultScreen() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val activity = screen()
        // When the saved last function equals the one being opened, the flow is expected to go to
        // ResultActivity. It passes the function id there; 0 is only the default used when the
        // extra is missing.
        AppPrefs.saveLastFunction(FunctionItem.CPU_COOLER)
        activity.openFunction(FunctionItem.CPU_COOLER)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, next.component?.className)
        assertEquals(FunctionItem.CPU_COOLER.id, next.getIntExtra("data open result screen", 0))
    }

    @Test
    fun settingsLeftWithoutTheGrantOpensNothing() {
        usageAccess(AppOpsManager.MODE_ERRORED)
        val activity = screen()
        activity.openFunction(FunctionItem.PHONE_BOOST)
        val (settings, _) = confirm(activity)

        // The mode is still MODE_ERRORED, so the return from settings must not open the boost
        // screen.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        idle()
        assertFalse(opened(activity, PhoneBoostActivity::class.java))
    }

    @Test
    fun storageDeniedOpensNothing() {
        usageAccess(AppOpsManager.MODE_ALLOWED)
        val activity = screen()
        activity.openFunction(FunctionItem.JUNK_FILES)
        // Usage access is allowed here, so the storage request is made at once, with no dialog
        // before it.
        val request = shadowOf(activity).lastRequestedPermission

        activity.onRequestPermissionsResult(request.requestCode, storage, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        assertFalse(opened(activity, JunkFileActivity::class.java))
    }
}
