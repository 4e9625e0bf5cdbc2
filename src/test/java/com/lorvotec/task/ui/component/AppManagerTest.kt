/*
 * Exercises the app-manager screen under Robolectric against three fake packages in the shadow
 * package manager. Two are user apps with APK files of known size, and one carries FLAG_SYSTEM.
 * Each test builds the activity, waits in loaded() for the background load to fill the expandable
 * list, and then reads groups through the AppManagerAdapter. It also builds row and header views
 * directly, so clicks reach the real listeners without laying out the list. Group 0 holds user
 * apps and group 1 system apps. The @Before packages must exist before the activity is built,
 * because its load reads them from the package manager.
 */
package com.lorvotec.task.ui.component

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import app.model.AppGroupItem
import app.uninstall.adapter.AppManagerAdapter
import app.util.CommonUtils
import com.lorvotec.task.ui.component.app_uninstall.AppManagerActivity
import com.lorvotec.task.ui.widget.AnimatedExpandableListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.R
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppManagerTest {
    /**
     * Robolectric supplies this application for the test; its cacheDir holds the fake APK files
     * and its packageManager is the one the shadow calls below modify.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, label: String, apkBytes: Long, flags: Int = 0) {
        // setLength extends the new file to exactly apkBytes bytes without writing data, so the
        // size text can be predicted: 5L shl 20 is 5,242,880 bytes.
        val apk = File(app.cacheDir, "$pkg.apk").apply { RandomAccessFile(this, "rw").use { it.setLength(apkBytes) } }
        val info = ApplicationInfo().apply {
            // loadLabel returns nonLocalizedLabel when it is set, which is what names() relies on;
            // flags carries FLAG_SYSTEM for the system app.
            packageName = pkg; nonLocalizedLabel = label; this.flags = flags
            sourceDir = apk.path; publicSourceDir = apk.path
        }
        // Registering the PackageInfo with the shadow makes the package visible to the activity's
        // package queries.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    }

    @Before
    fun apps() {
        // Notes gets 2 MiB, Chess 5 MiB and System Settings 1 MiB; only the last is flagged as
        // system, so it alone goes to group 1.
        install("com.example.notes", "Notes", 2L shl 20)
        install("com.example.chess", "Chess", 5L shl 20)
        install("com.example.settings", "System Settings", 1L shl 20, ApplicationInfo.FLAG_SYSTEM)
    }

    /** Waits for the loader thread and the 100 ms hand-over to fill the groups. */
    private fun loaded(activity: AppManagerActivity): AnimatedExpandableListView {
        // Each of up to 200 rounds advances the main looper clock by 100 ms to run posted work,
        // then checks for at least one group. Otherwise it sleeps 10 ms of real time so the loader
        // thread can progress. A null adapter counts as zero groups.
        val list = activity.findViewById<AnimatedExpandableListView>(R.id.expandableListView)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if ((list.expandableListAdapter?.groupCount ?: 0) > 0) return list
            Thread.sleep(10)
        }
        throw AssertionError("the apps did not load")
    }

    /**
     * getGroup returns Any, so the cast is needed to reach the item's children and count.
     */
    private fun AnimatedExpandableListView.group(position: Int) = expandableListAdapter.getGroup(position) as AppGroupItem

    /**
     * Yields the labels of one group's children in the adapter's order.
     */
    private fun AnimatedExpandableListView.names(group: Int) =
        group(group).children.map { it.loadLabel(context.packageManager).toString() }

    @Test
    fun userAppsAreListedWithSizesAndUninstallRemovesTheRow() {
        val activity = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        val list = loaded(activity)
        val users = list.group(0)
        // Sorted because the test does not depend on the order within the user group.
        assertEquals(listOf("Chess", "Notes"), list.names(0).sorted())
        assertEquals(2, users.count)
        // The user group is expected to open already expanded.
        assertTrue(list.isGroupExpanded(0))
        assertEquals(listOf("System Settings"), list.names(1))

        val adapter = list.expandableListAdapter as AppManagerAdapter
        // The row index is looked up by package name rather than assumed, since the order within
        // the group is not fixed.
        val chess = users.children.indexOfFirst { it.packageName == "com.example.chess" }
        // The row is built with no recycled view and a throwaway FrameLayout parent, so the
        // adapter inflates and binds a fresh view.
        val row = adapter.getChildView(0, chess, false, null, FrameLayout(activity))
        // The expected text comes from the app's own formatter, so the assertion depends on the
        // byte count and not on the unit format.
        assertEquals(CommonUtils.formatFileSize(5L shl 20), row.findViewById<TextView>(R.id.tvSize).text.toString())
        row.findViewById<TextView>(R.id.btnUninstall).performClick()
        // The uninstall button must have started ACTION_DELETE for a result; receiveResult below
        // answers that same intent.
        val uninstall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.action)
        assertEquals("package:com.example.chess", uninstall.intent.dataString)

        val before = users.children.size
        // The package stays installed in the shadow, so a re-read of the package manager would
        // still list Chess. The row's removal must therefore come from handling this RESULT_OK.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        // Group 0 is read again rather than through the earlier users reference.
        assertEquals(before - 1, list.group(0).children.size)
        assertTrue("Chess" !in list.names(0))
        val header = adapter.getGroupView(0, true, null, FrameLayout(activity))
        // The header count drops from 2 to 1 after the removal.
        assertEquals("1", header.findViewById<TextView>(R.id.tvHeaderSizeAppManager).text.toString())
    }

    @Test
    fun onlyUserRowsOfferUninstallAndARowOpensTheAppDetails() {
        val activity = Robolectric.buildActivity(AppManagerActivity::class.java).setup().get()
        val list = loaded(activity)
        val adapter = list.expandableListAdapter as AppManagerAdapter
        val system = list.group(1).children.indexOfFirst { it.packageName == "com.example.settings" }
        val systemRow = adapter.getChildView(1, system, false, null, FrameLayout(activity))
        // System rows hide the uninstall button entirely (GONE), while user rows keep it VISIBLE.
        assertEquals(android.view.View.GONE, systemRow.findViewById<TextView>(R.id.btnUninstall).visibility)
        val userRow = adapter.getChildView(0, 0, false, null, FrameLayout(activity))
        assertEquals(android.view.View.VISIBLE, userRow.findViewById<TextView>(R.id.btnUninstall).visibility)

        // Clicking the row itself, not its button, opens the system's app details page for that
        // package.
        systemRow.performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.example.settings", details.dataString)
    }
}
