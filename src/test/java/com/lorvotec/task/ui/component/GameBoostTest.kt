/*
 * Tests the game booster screen with KillRecorder installed as a shadow; its killed list records
 * which packages the kill step targeted. Setup installs three launchable games, two running
 * non-games (Chat and Notes), and puts Notes on the ignore list. open() builds the activity, waits
 * for the game grid's adapter and drains the main looper. The tests cover the grid contents,
 * killing other apps before a launch, the notification-access gate on the boost switch, and the
 * RAM gauge. KillRecorder.killed is reached through the class and outlives a single test, so
 * @Before clears it.
 */
package com.lorvotec.task.ui.component

import adapter.GameAppAdapter
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.widget.CompoundButton
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.CleanAction
import com.lorvotec.task.ui.component.appselect.AppSelectActivity
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import java.io.File

@RunWith(RobolectricTestRunner::class)
// A tall screen, so the game grid under the gauge gets room for its rows.
@Config(shadows = [KillRecorder::class], qualifiers = "h1200dp")
class GameBoostTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun apps() {
        AppPrefs.init(context)
        KillRecorder.killed.clear()
        for (name in listOf("Chess", "Puzzle", "Racer")) install(context, "com.example.${name.lowercase()}", name, launchable = true)
        install(context, "com.example.chat", "Chat", running = true)
        install(context, "com.example.notes", "Notes", running = true)
        // Notes is running but ignored, so the kill step must skip it.
        AppPrefs.saveIgnoreList(listOf("com.example.notes"))
    }

    private fun open(): GameBoostActivity {
        val game = Robolectric.buildActivity(GameBoostActivity::class.java).setup().get()
        // The grid's adapter is attached asynchronously, so open() waits for it before draining
        // the looper.
        waitFor { game.findViewById<RecyclerView>(R.id.rcv_game_boost).adapter != null }
        shadowOf(Looper.getMainLooper()).idle()
        return game
    }

    @Test
    fun pickedGamesAreListedAndTappingOneKillsTheOtherAppsThenLaunchesIt() {
        // The games are picked in racer, puzzle order.
        pick(context, CleanAction.GAME_BOOST, "com.example.racer", "com.example.puzzle")

        val game = open()
        val grid = game.findViewById<RecyclerView>(R.id.rcv_game_boost)
        // The first entry is an empty string, the tile at row 0 that opens the picker. The picked
        // games follow with puzzle before racer, although they were picked the other way round.
        assertEquals(listOf("", "com.example.puzzle", "com.example.racer"), (grid.adapter as GameAppAdapter).currentList)
        // The count text is formatted with "2", which counts the games but not the empty entry.
        assertEquals(game.getString(R.string.game_add, "2"), game.findViewById<TextView>(R.id.tv_number_app).text.toString())
        tap(grid.row(0))
        assertEquals(AppSelectActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)

        // Row 2 is racer in the list checked above.
        grid.row(2).performClick()
        // Peeking leaves the launch intent in place for the assertion below; the wait covers the
        // kill step that runs before it.
        waitFor { shadowOf(game).peekNextStartedActivity() != null }

        // Chat is killed; Notes is on the ignore list and the games are not running.
        assertEquals(listOf("com.example.chat"), KillRecorder.killed)
        assertEquals("com.example.racer", shadowOf(game).nextStartedActivity.component?.packageName)
    }

    @Test
    fun theBoostSwitchIsSavedOnlyOnceNotificationAccessIsGranted() {
        val game = open()
        val switch = game.findViewById<CompoundButton>(R.id.cb_hide_notification)
        // Without notification-listener access, the tap only shows a dialog, leaving both the
        // switch and the preference off.
        tap(switch)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(switch.isChecked || AppPrefs.isGameBoostEnabled())

        val listener = ComponentName(context, "Listener").flattenToString()
        // A component of this app listed in enabled_notification_listeners is enough for the
        // screen's access check; the "Listener" class need not exist.
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", listener)
        tap(switch)
        assertTrue(switch.isChecked && AppPrefs.isGameBoostEnabled())
        // A third tap turns both the switch and the saved preference back off.
        tap(switch)
        assertFalse(switch.isChecked || AppPrefs.isGameBoostEnabled())
    }

    @Test
    fun gaugeShowsTheUsedShareOfRam() {
        // Total RAM comes from /proc/meminfo (kB), the free part from ActivityManager.
        val totalKb = Regex("\\d+").find(File("/proc/meminfo").readLines().first())!!.value.toLong()
        // availMem is set to a quarter of the total in bytes, so a quarter is free and three
        // quarters used. For example, 8,000,000 kB gives availMem 2,048,000,000 bytes and a 75%
        // gauge.
        shadowOf(context.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { availMem = totalKb * 1024 / 4 })

        // The screen is opened only after the memory info is set, so the gauge reads the shadowed
        // value.
        val game = open()
        // Float division: the machine's RAM size decides the last digits (75.0 or 74.99999).
        assertEquals(75.0, game.findViewById<TextView>(R.id.tv_ram_used).text.toString().toDouble(), 0.001)
    }
}
