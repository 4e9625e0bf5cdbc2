/*
 * Tests the permission manager against five fake packages whose requested permissions carry grant
 * flags, one of them a system app. PermissionManagerActivity scans them on a coroutine and fills a
 * per-type grid, a per-app list and a search list. AppPermissionsActivity shows one permission's
 * apps or one app's permissions, depending on the intent it is started with. loaded() polls until
 * the shimmer is gone. row() binds holders straight from the adapter, so texts and click listeners
 * can be checked without layout. The tests cover counts, search, navigation, reload on resume, a
 * second resume during a running scan, and the view-more list.
 */
package com.lorvotec.task.ui.component

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.lorvotec.task.ui.component.permissionManager.AppPermissionsActivity
import com.lorvotec.task.ui.component.permissionManager.PermissionManagerActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPackageManager
import phone.master.junk.cleaner.R

@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun install(pkg: String, label: String, vararg perms: Pair<String, Boolean>, flags: Int = 0) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // requestedPermissions and requestedPermissionsFlags are parallel arrays: flag i
            // describes permission i, and it is REQUESTED_PERMISSION_GRANTED when the pair's
            // Boolean is true, 0 otherwise.
            requestedPermissions = perms.map { it.first }.toTypedArray()
            requestedPermissionsFlags = perms.map { if (it.second) PackageInfo.REQUESTED_PERMISSION_GRANTED else 0 }.toIntArray()
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label; this.flags = flags }
        })
    }

    @Before
    fun apps() {
        // CAMERA is granted to cam1, cam2 and the system app but not to cam3; Address Book holds
        // only a granted READ_CONTACTS.
        install("com.example.cam1", "Camera One", Manifest.permission.CAMERA to true, Manifest.permission.INTERNET to true)
        install("com.example.cam2", "Camera Two", Manifest.permission.RECORD_AUDIO to false, Manifest.permission.CAMERA to true)
        install("com.example.cam3", "Scanner", Manifest.permission.CAMERA to false)
        install("com.example.book", "Address Book", Manifest.permission.READ_CONTACTS to true)
        install("com.example.system", "System Camera", Manifest.permission.CAMERA to true, flags = ApplicationInfo.FLAG_SYSTEM)
    }

    /** Waits for the scan on the IO dispatcher to hand its lists to the main thread. */
    private fun loaded(activity: PermissionManagerActivity): PermissionManagerActivity {
        // The shimmer turning GONE marks that the lists have reached the main thread; the loop
        // allows 200 rounds of draining and 10 ms sleeps.
        val shimmer = activity.findViewById<View>(R.id.flShimmer1)
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shimmer.visibility == View.GONE) return activity
            Thread.sleep(10)
        }
        throw AssertionError("the permission scan did not finish")
    }

    private fun RecyclerView.row(position: Int): View {
        val adapter = adapter!!
        @Suppress("UNCHECKED_CAST")
        val typed = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A holder is created for the item's view type and bound at that position, giving the view
        // the list would show without attaching it.
        val holder = typed.onCreateViewHolder(this, typed.getItemViewType(position))
        typed.onBindViewHolder(holder, position)
        return holder.itemView
    }

    private fun RecyclerView.rows() = (0 until adapter!!.itemCount).map { row(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun gridCountsGrantsListCountsPerAppSearchNarrowsAndTypeAndAppOpenTheirDetails() {
        val screen = loaded(Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get())
        val grid = screen.findViewById<RecyclerView>(R.id.rvPermType)
        // Row 0 is the Camera type, and its count is 2: cam1 and cam2, without the system app's
        // grant.
        assertEquals("2", grid.row(0).text(R.id.tvCount))
        assertEquals("1", grid.row(6).text(R.id.tvCount))

        val apps = screen.findViewById<RecyclerView>(R.id.rvPermByApps).rows()
            .associate { it.text(R.id.tvAppName) to it.text(R.id.tvPermsCount) }
        // Camera One has CAMERA and INTERNET granted yet shows 1, so INTERNET is not counted; the
        // system app gets no row at all.
        assertEquals("1 Permissions given", apps["Camera One"])
        assertEquals("1 Permissions given", apps["Camera Two"])
        assertEquals("0 Permissions given", apps["Scanner"])
        assertEquals(null, apps["System Camera"])

        // Scanner requests CAMERA but is not found, and the labels contain "Camera", so the search
        // matches labels regardless of case. The rows are read right after setText, with no idling
        // in between.
        screen.findViewById<EditText>(R.id.etSearch).setText("CAMERA")
        assertEquals(listOf("Camera One", "Camera Two"),
            screen.findViewById<RecyclerView>(R.id.rvSearch).rows().map { it.text(R.id.tvAppName) })

        grid.row(0).performClick()
        val byType = shadowOf(screen).nextStartedActivity
        val typeScreen = Robolectric.buildActivity(AppPermissionsActivity::class.java, byType).setup().get()
        val holders = typeScreen.findViewById<RecyclerView>(R.id.rvPermissions).rows()
        // Scanner's switch is off because its CAMERA request is not granted; the order is the one
        // the screen produces.
        assertEquals(listOf("Scanner", "Camera Two", "Camera One"), holders.map { it.text(R.id.app_name) })
        assertEquals(listOf(false, true, true), holders.map { it.findViewById<CompoundButton>(R.id.permission_switch).isChecked })

        val appRow = screen.findViewById<RecyclerView>(R.id.rvPermByApps).rows().first { it.text(R.id.tvAppName) == "Camera Two" }
        appRow.performClick()
        val appScreen = Robolectric.buildActivity(AppPermissionsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val perms = appScreen.findViewById<RecyclerView>(R.id.rvPermissions).rows()
        // RECORD_AUDIO shows as "Mic" and CAMERA as "Camera", with Camera listed first although it
        // was requested second.
        assertEquals(listOf("Camera", "Mic"), perms.map { it.text(R.id.app_name) })
        // Tapping a switch does not change the permission; it opens the system's app details page
        // for that package.
        perms[1].findViewById<View>(R.id.permission_switch).performClick()
        val settings = shadowOf(appScreen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.cam2", settings.dataString)
    }

    @Test
    fun typeScreenReloadsByPermissionAfterSettingsReturn() {
        val screen = loaded(Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get())
        screen.findViewById<RecyclerView>(R.id.rvPermType).row(0).performClick()
        // The controller is kept so the same screen can be paused and resumed later.
        val controller = Robolectric.buildActivity(AppPermissionsActivity::class.java, shadowOf(screen).nextStartedActivity).setup()
        assertEquals("Camera", controller.get().findViewById<TextView>(R.id.tv_toolbar).text.toString())
        // The package is installed after the screen has loaded, so it appears only if resuming
        // reloads the list.
        install("com.example.cam4", "Fourth", Manifest.permission.CAMERA to true)
        controller.pause().resume()
        val names = controller.get().findViewById<RecyclerView>(R.id.rvPermissions).rows().map { it.text(R.id.app_name) }
        // The later-installed Fourth comes first.
        assertEquals(listOf("Fourth", "Scanner", "Camera Two", "Camera One"), names)
    }

    @Test
    fun resumingAgainWhileTheScanRunsListsEachAppOnce() {
        // The package manager's lock keeps the first scan waiting until the screen has resumed again.
        val lock = ShadowPackageManager::class.java.getDeclaredField("lock").apply { isAccessible = true }.get(null)!!
        // setup, pause and resume all run while the lock is held, so the second scan starts before
        // the first can finish.
        val controller = synchronized(lock) {
            Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().pause().resume()
        }
        // Waiting until the lifecycle scope's job has no children means every scan has completed.
        val scans = controller.get().lifecycleScope.coroutineContext.job
        waitFor { scans.children.none() }
        shadowOf(Looper.getMainLooper()).idle()
        val names = controller.get().findViewById<RecyclerView>(R.id.rvPermByApps).rows().map { it.text(R.id.tvAppName) }
        // A list equal to its distinct form contains no duplicate rows.
        assertEquals(names.distinct(), names)
        assertTrue(names.containsAll(listOf("Address Book", "Camera One", "Camera Two", "Scanner")))
    }

    @Test
    fun viewMoreOpensThePlaceholderList() {
        val screen = loaded(Robolectric.buildActivity(PermissionManagerActivity::class.java).setup().get())
        tap(screen.findViewById(R.id.btnViewMore))
        val recent = Robolectric.buildActivity(AppPermissionsActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The view-more screen shows exactly 10 rows, although only five packages are installed.
        assertEquals(10, recent.findViewById<RecyclerView>(R.id.rvPermissions).adapter!!.itemCount)
    }
}
