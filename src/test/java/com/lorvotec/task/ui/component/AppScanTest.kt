/*
 * Covers the flow from package broadcasts to the scan screens. PackageReceiver, registered here at
 * runtime, starts ScanAppInstallActivity on an added package or ScanAppUninstallActivity on a
 * removed one, gated by AppPrefs switches. setUp resets AppPrefs and installs two packages backed
 * by APK files copied from src/test/apk. broadcast() sends a package intent, drains the main
 * looper and returns what the application started, or null. scanned() chains that with building
 * the install screen and polling until its verdict is visible. A test must switch the relevant
 * scan preference on before broadcasting.
 */
package com.lorvotec.task.ui.component

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import com.lorvotec.task.ui.component.scan.ScanAppInstallActivity
import com.lorvotec.task.ui.component.scan.ScanAppUninstallActivity
import com.lorvotec.task.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.R
import prefs.AppPrefs
import receiver.PackageReceiver
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppScanTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, apkResource: String, launcher: Boolean = true) {
        // Copying with overwrite set lets repeated installs reuse the cache path. The relative
        // source path resolves against the test's working directory, and the APK chosen decides
        // the verdict the tests expect.
        val apk = File("src/test/apk/$apkResource").copyTo(File(app.cacheDir, apkResource), true)
        // The label is simply the package name.
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg; sourceDir = apk.path; publicSourceDir = apk.path }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        // With launcher false, no launcher activity is registered, so the package has nothing to
        // open; the no-launcher test relies on this.
        if (!launcher) return
        // A "$pkg.Main" activity with a MAIN/LAUNCHER filter lets a launch intent resolve to
        // ComponentName(pkg, "$pkg.Main"), which unlistedAppIsSafeAndOpens expects.
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Before
    fun setUp() {
        // The private sp field of AppPrefs is cleared by reflection before init, so the
        // preferences are bound afresh to this test's application instead of being carried over.
        AppPrefs::class.java.getDeclaredField("sp").apply { isAccessible = true }.set(AppPrefs, null)
        AppPrefs.init(app)
        install("com.example.listed", "made-up-listed.apk")
        install("com.example.clean", "made-up-unlisted.apk")
        // The filter needs the package data scheme; an intent with a package: URI does not match a
        // filter that declares no scheme.
        app.registerReceiver(PackageReceiver(), IntentFilter().apply {
            addAction(Intent.ACTION_PACKAGE_ADDED); addAction(Intent.ACTION_PACKAGE_REMOVED); addDataScheme("package")
        })
    }

    private fun broadcast(action: String, pkg: String, replacing: Boolean = false): Intent? {
        // EXTRA_REPLACING defaults to false, and true mimics the removal half of an app update.
        app.sendBroadcast(Intent(action, Uri.parse("package:$pkg")).putExtra(Intent.EXTRA_REPLACING, replacing))
        shadowOf(Looper.getMainLooper()).idle()
        // Starts made from a receiver go through the application context, so they are read from
        // the application's shadow; the result is null when nothing was started.
        return shadowOf(app).nextStartedActivity
    }

    /** Opens the scan screen for a newly added package and waits for its verdict. */
    private fun scanned(pkg: String): ScanAppInstallActivity {
        AppPrefs.setAppInstallScan(true)
        // The !! fails the test at once if the receiver started nothing.
        val start = broadcast(Intent.ACTION_PACKAGE_ADDED, pkg)!!
        assertEquals(ScanAppInstallActivity::class.java.name, start.component?.className)
        // The receiver passes the added package name under the "package recerver data" extra.
        assertEquals(pkg, start.getStringExtra("package recerver data"))
        // The screen is built from the receiver's own intent, so it reads the same extras.
        val screen = Robolectric.buildActivity(ScanAppInstallActivity::class.java, start).setup().get()
        val content = screen.findViewById<View>(R.id.ll_scan)
        // Up to 300 rounds of draining the looper and sleeping 10 ms give the scan roughly three
        // seconds to show ll_scan.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (content.visibility == View.VISIBLE) return screen
            Thread.sleep(10)
        }
        throw AssertionError("the scan did not finish")
    }

    private fun ScanAppInstallActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Taps the button; the exit screen starts first, then the button's own intent. */
    private fun ScanAppInstallActivity.tap(): Intent {
        findViewById<View>(R.id.use_now).performClick()
        // Every started intent is drained until none remain. The count check expects exactly one
        // ExitActivity and prints the full list on failure. single then throws unless the button
        // started exactly one other activity.
        val started = generateSequence { shadowOf(this).nextStartedActivity }.toList()
        assertEquals(started.toString(), 1, started.count { it.component?.className == ExitActivity::class.java.name })
        return started.single { it.component?.className != ExitActivity::class.java.name }
    }

    @Test
    fun listedAppShowsItsVirusAndOffersUninstall() {
        val screen = scanned("com.example.listed")
        // The listed APK yields the "contains virus" text together with the virus name the scan
        // reports for it.
        assertEquals(app.getString(R.string.app_virus_contain), screen.text(R.id.tv_content))
        assertEquals("Test.MadeUp.SignerA", screen.text(R.id.tv_virus_name))
        val uninstall = screen.tap()
        // The offered action is ACTION_UNINSTALL_PACKAGE with the scanned package's URI.
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertEquals("package:com.example.listed", uninstall.dataString)
    }

    @Test
    fun unlistedAppIsSafeAndOpens() {
        val screen = scanned("com.example.clean")
        assertEquals(app.getString(R.string.app_safe), screen.text(R.id.tv_content))
        // For a safe app the button launches the launcher activity registered by install().
        assertEquals(ComponentName("com.example.clean", "com.example.clean.Main"), screen.tap().component)
    }

    @Test
    fun safeAppWithoutALauncherOpensNothingButTheExitScreen() {
        // The APK is the same as the clean app's; only the missing launcher activity differs.
        install("com.example.service", "made-up-unlisted.apk", launcher = false)
        val screen = scanned("com.example.service")
        assertEquals(app.getString(R.string.app_safe), screen.text(R.id.tv_content))
        screen.findViewById<View>(R.id.use_now).performClick()
        // The click is checked directly rather than through tap(), whose single() would fail when
        // the button starts nothing of its own.
        assertEquals(listOf(ExitActivity::class.java.name), generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList())
    }

    @Test
    fun whitelistedListedAppIsSafe() {
        // A whitelisted package is reported safe even though its APK is the listed one.
        AppPrefs.saveVirusWhitelist(listOf("com.example.listed"))
        assertEquals(app.getString(R.string.app_safe), scanned("com.example.listed").text(R.id.tv_content))
    }

    @Test
    fun removedAppOpensTheCleanScreenWhoseCleanLeadsToTheResult() {
        AppPrefs.setAppUninstallScan(true)
        // A removal flagged as replacing starts nothing even with uninstall scanning on.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone", replacing = true))
        // The package was never installed; the removal broadcast alone is enough to start the
        // screen.
        val start = broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone")!!
        assertEquals(ScanAppUninstallActivity::class.java.name, start.component?.className)
        val screen = Robolectric.buildActivity(ScanAppUninstallActivity::class.java, start).setup().get()
        screen.findViewById<View>(R.id.tv_clean).performClick()
        // Advancing the main looper clock by two seconds lets delayed work after the clean click
        // run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(ResultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
        assertEquals(true, screen.isFinishing)

        // A second instance from the same intent tests the cancel path separately from the
        // finished first screen.
        val again = Robolectric.buildActivity(ScanAppUninstallActivity::class.java, start).setup().get()
        again.findViewById<View>(R.id.tv_cancel).performClick()
        assertEquals(ExitActivity::class.java.name, shadowOf(again).nextStartedActivity.component?.className)
    }

    @Test
    fun theSettingsSwitchesGateTheReceiver() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val install = settings.findViewById<SwitchCompat>(R.id.sw_install_scan)
        // Clicking the switch turns install scanning on and stores it where the receiver reads it.
        install.performClick()
        assertTrue(install.isChecked)
        assertEquals(ScanAppInstallActivity::class.java.name, broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.clean")?.component?.className)
        install.performClick()
        assertNull(broadcast(Intent.ACTION_PACKAGE_ADDED, "com.example.clean"))
        // Uninstall scanning was never switched on in this test, so the removal starts nothing
        // either.
        assertNull(broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.example.gone"))
    }
}
