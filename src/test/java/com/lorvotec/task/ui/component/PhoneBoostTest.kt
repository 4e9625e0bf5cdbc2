/*
 * Drives the boost screen under Robolectric for each of its three function items and checks which
 * apps it lists, which it kills and where it goes next. Before each test, three running user apps
 * are installed and one of them is put on the ignore list. The boost helper opens the screen with
 * a function item, waits for the adapter to fill, unticks one row and taps the title.
 * KillRecorder, installed as the ActivityManager shadow, collects every package passed to
 * killBackgroundProcesses, so its shared list is cleared in setup.
 */
package com.lorvotec.task.ui.component

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.TaskAdapter
import app.util.CommonUtils
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import com.lorvotec.task.ui.component.result.ResultActivity
import model.TaskInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KillRecorder::class])
class PhoneBoostTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun apps() {
        // AppPrefs must be initialised before the ignore list is saved. The kill list lives in a
        // companion object that outlives each test, so it is emptied here.
        AppPrefs.init(context)
        KillRecorder.killed.clear()
        // running = true gives each app recent usage stats, which is how the screen finds it
        // running; package names are the lowercased labels.
        for (name in listOf("Alpha", "Beta", "Gamma")) install(context, "com.example.${name.lowercase()}", name, running = true)
        // Gamma is ignored, so only two rows are expected below.
        AppPrefs.saveIgnoreList(listOf("com.example.gamma"))
    }

    private fun boost(function: FunctionItem) {
        val intent = Intent(context, PhoneBoostActivity::class.java).putExtra("data open boost screen", function)
        // setup() runs create, start and resume, but the list is filled off the main thread, so
        // waitFor idles the looper until rows arrive.
        val activity = Robolectric.buildActivity(PhoneBoostActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as TaskAdapter
        waitFor { adapter.currentList.isNotEmpty() }

        // The ignored app is left out; the others come sorted by name, all checked.
        assertEquals(listOf("com.example.alpha", "com.example.beta"), adapter.currentList.map { it.appInfo.packageName })
        assertTrue(adapter.currentList.all { it.isChecked })
        // Row 1 is Beta, since Alpha sorts first.
        val row = list.row(1)
        assertEquals("Beta", row.findViewById<TextView>(R.id.tvName).text.toString())

        // Unticks Beta: only Alpha is killed.
        row.findViewById<CheckBox>(R.id.ckItem).performClick()
        // The title tap is what runs the kill of the ticked rows, and the screen is then expected
        // to finish.
        activity.findViewById<TextView>(R.id.titleText).performClick()
        waitFor { activity.isFinishing }

        assertEquals(listOf("com.example.alpha"), KillRecorder.killed)
        // nextStartedActivity pops the latest start recorded on the activity's shadow.
        val result = shadowOf(activity).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component?.className)
    }

    @Test
    fun phoneBoostKillsTheCheckedAppsAndOpensTheResult() = boost(FunctionItem.PHONE_BOOST)

    @Test
    fun cpuCoolerKillsTheCheckedAppsCountsItsUseAndOpensTheResult() {
        // The count is read first so that only the change of one is checked, whatever earlier runs
        // stored.
        val before = AppPrefs.coolerCount
        boost(FunctionItem.CPU_COOLER)
        assertEquals(before + 1, AppPrefs.coolerCount)
    }

    @Test
    fun powerSavingKillsTheCheckedAppsAndOpensTheResult() = boost(FunctionItem.POWER_SAVING)

    @Test
    fun userAppFilterAndIgnoreList() {
        // A bare ApplicationInfo has no flags and counts as a user app, while either system flag
        // makes isUserApp false.
        val system = ApplicationInfo().apply { flags = ApplicationInfo.FLAG_SYSTEM }
        val updated = ApplicationInfo().apply { flags = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP }
        assertTrue(CommonUtils.isUserApp(ApplicationInfo()))
        assertTrue(!CommonUtils.isUserApp(system) && !CommonUtils.isUserApp(updated))

        val pm = context.packageManager
        // Both packages were installed in setup, and filterTasks is expected to drop gamma, the
        // ignored one.
        val tasks = listOf("com.example.alpha", "com.example.gamma").map { TaskInfo(pm.getApplicationInfo(it, 0), pm) }
        assertEquals(listOf("com.example.alpha"), CommonUtils.filterTasks(tasks).map { it.appInfo.packageName })
    }
}
