/*
 * Checks that the app picker stores each CleanAction's selection under its own key and that other
 * screens consume it. Setup initialises AppPrefs and installs three launchable, running apps
 * through the shared install helper. The local open and pick wrappers only pass the context on to
 * the shared openPicker and pick helpers. The first test saves an ignore list and checks that the
 * phone boost task list leaves it out. The second checks each action's storage and that reopening
 * the picker shows the saved game first and checked.
 */
package com.lorvotec.task.ui.component

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.media.CleanAction
import app.util.CommonUtils
import app.util.FunctionDisplay.FunctionItem
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.phone_boost.PhoneBoostActivity
import adapter.TaskAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import select.AppSelectAdapter

@RunWith(RobolectricTestRunner::class)
class AppSelectTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun apps() {
        AppPrefs.init(context)
        // Package names are the lowercased labels: com.example.alpha, com.example.beta and
        // com.example.gamma.
        for (name in listOf("Alpha", "Beta", "Gamma")) install(context, "com.example.${name.lowercase()}", name, launchable = true, running = true)
    }

    private fun open(action: CleanAction) = openPicker(context, action)
    private fun AppSelectActivity.adapter() = findViewById<RecyclerView>(R.id.rcv_app).adapter as AppSelectAdapter
    /**
     * The picker's items hold a nullable applicationInfo, hence the !!.
     */
    private fun AppSelectActivity.packages() = adapter().currentList.map { it.applicationInfo!!.packageName }
    private fun pick(action: CleanAction, vararg packages: String) = pick(context, action, *packages)

    @Test
    fun theIgnoreListSavedInThePickerIsWhatTheBoostLeavesOut() {
        pick(CleanAction.IGNORE, "com.example.beta")
        // The IGNORE selection is what CommonUtils.isWhitelisted reports.
        assertTrue(CommonUtils.isWhitelisted("com.example.beta"))

        // The boost screen is told which function to run through the "data open boost screen"
        // extra.
        val intent = Intent(context, PhoneBoostActivity::class.java).putExtra("data open boost screen", FunctionItem.PHONE_BOOST)
        val boost = Robolectric.buildActivity(PhoneBoostActivity::class.java, intent).setup().get()
        val tasks = boost.findViewById<RecyclerView>(R.id.recyclerView).adapter as TaskAdapter
        // The task list fills asynchronously, so the assertion waits for it.
        waitFor { tasks.currentList.isNotEmpty() }
        // Beta, the ignored app, is missing; the other two stay in alpha, gamma order.
        assertEquals(listOf("com.example.alpha", "com.example.gamma"), tasks.currentList.map { it.appInfo.packageName })
    }

    @Test
    fun eachListIsStoredUnderItsOwnKeyAndReopensCheckedAndFirst() {
        pick(CleanAction.GAME_BOOST, "com.example.gamma")
        // The WHILE_LIST_VIRUS pick lands in getIgnoredPackages, while getIgnoreList (the IGNORE
        // key) stays empty, so the two lists never mix.
        pick(CleanAction.WHILE_LIST_VIRUS, "com.example.alpha")
        assertEquals(listOf("com.example.gamma"), AppPrefs.getGameBoostPackages())
        assertEquals(listOf("com.example.alpha"), AppPrefs.getIgnoredPackages()!!.toList())
        assertTrue(AppPrefs.getIgnoreList().isEmpty())

        val games = open(CleanAction.GAME_BOOST)
        // The previously saved game is placed first when the picker reopens.
        assertEquals("com.example.gamma", games.packages().first())
        // Filtering to checked items and mapping to the flag yields [true] only if exactly one
        // item is checked.
        assertEquals(listOf(true), games.adapter().currentList.filter { it.isChecked }.map { it.isChecked })
    }
}
