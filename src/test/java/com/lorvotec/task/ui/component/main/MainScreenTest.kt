/*
 * Exercises the main screen: its three-page home pager as driven by the bottom bar and by back,
 * the extra that opens a function on start, rows on the home, tools and personal pages that start
 * other screens, the battery broadcast, events from the app-wide observer, and the rating card.
 * Each test opens the screen through open, which records the controller so the After hook can tear
 * every screen down. open also runs half a second of main-looper time, so posted startup work has
 * run before anything is asserted.
 */
package com.lorvotec.task.ui.component.main

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lorvotec.task.ui.component.tap
import com.lorvotec.task.ui.component.texts
import prefs.AppPrefs
import event.AppEvent
import observer.ObserverUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import androidx.viewpager2.widget.ViewPager2
import app.util.FunctionDisplay.FunctionItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvotec.task.ui.component.browser.BrowserActivity
import com.lorvotec.task.ui.component.flashlight.FlashActivity
import com.lorvotec.task.ui.component.gamebooster.GameBoostActivity
import com.lorvotec.task.ui.component.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import phone.master.junk.cleaner.cleanergo.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Filled by open. closeScreens takes each controller through pause, stop and destroy in that
     * order.
     */
    private val opened = ArrayList<ActivityController<MainActivity>>()

    /** Destroyed screens stop listening to the app's observers, which outlive a test. */
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }

    private fun open(intent: Intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened.add(it) }.get()
        // Runs every main-looper task posted with a delay of up to 500 ms of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return main
    }

    /**
     * The outer pager's index, which the tests expect to be 0 for home, 1 for tools and 2 for
     * personal.
     */
    private fun MainActivity.page(): Int = findViewById<ViewPager2>(R.id.viewpager_home).currentItem

    private fun MainActivity.click(id: Int) = tap(findViewById(id))

    @Test
    fun functionExtraOpensToolsAndTheFunctionAndBackLeadsHomeThenToTheExitDialog() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("data open function", FunctionItem.FLASH_FUNCTION.id)
        val main = open(intent)

        // With the function extra the screen is expected to switch to the tools page and start the
        // flash screen straight away.
        assertEquals(1, main.page())
        assertEquals(FlashActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // The first back leads from tools to home, both in the pager and in the bar's selection.
        // The second back, from home, shows the exit dialog.
        main.onBackPressed()
        assertEquals(0, main.page())
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.bottom_control_view).selectedItemId)

        main.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.exit).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun bottomBarSwitchesTabs() {
        val main = open()
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_control_view)
        // Setting selectedItemId goes through the bar's selection listener, and the pager is
        // expected to follow: personal gives 2, tools gives 1.
        bar.selectedItemId = R.id.navigation_personal
        assertEquals(2, main.page())
        bar.selectedItemId = R.id.navigation_tools
        assertEquals(1, main.page())
    }

    @Test
    fun homeButtonOpensItsFunctionAndTheBatteryBroadcastFillsTheBatteryText() {
        val main = open()
        // Each call moves the inner pager to position 4 without smooth scrolling and idles so the
        // RecyclerView that ViewPager2 keeps as child 0 lays that page out. It then returns the
        // item view, and the !! throws if position 4 was not laid out.
        val batteryPage = { main.findViewById<ViewPager2>(R.id.pager).run {
            setCurrentItem(4, false)
            shadowOf(Looper.getMainLooper()).idle()
            (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(4)!!.itemView
        } }
        // Brings the battery page into view before the game booster button is looked up and
        // tapped.
        batteryPage()
        main.click(R.id.game_booster_layout)
        assertEquals(GameBoostActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Level 50 of scale 100 is half charge. The page built again afterwards is expected to
        // show "5 h remaining" for it.
        main.sendBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(batteryPage()).contains("5 h remaining"))
    }

    @Test
    fun aFunctionEventRefreshesItsHomePageAndLeavesEveryPage() {
        val main = open()
        // Two selection events for different functions. Afterwards the inner pager is expected to
        // still hold five pages, so a selection refreshes a page without removing any.
        ObserverUtils.getInstance().notifyObservers(AppEvent.FunctionSelectedEvent(FunctionItem.PHONE_BOOST))
        ObserverUtils.getInstance().notifyObservers(AppEvent.FunctionSelectedEvent(FunctionItem.FLASH_FUNCTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(5, main.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
    }

    @Test
    fun aTappedStarFillsTheStarsUpToItAndRateUsHidesTheCard() {
        val main = open()
        // The star views and both drawable lists use the same order, so index i of each list
        // belongs to the same star.
        val stars = listOf(R.id.rate_1, R.id.rate_2, R.id.rate_3, R.id.rate_4, R.id.rate_5).map { main.findViewById<ImageView>(it) }
        val empty = listOf(R.drawable.ic_rate_1, R.drawable.ic_rate_2, R.drawable.ic_rate_3, R.drawable.ic_rate_4, R.drawable.ic_rate_5)
        val filled = listOf(R.drawable.ic_rate_1_filled, R.drawable.ic_rate_2_filled, R.drawable.ic_rate_3_filled, R.drawable.ic_rate_4_filled, R.drawable.ic_rate_5_filled)
        assertEquals(empty, stars.map { shadowOf(it.drawable).createdFromResId })
        tap(stars[2])
        // Tapping the third star (index 2) gives filled.take(3) + empty.drop(3): three filled
        // stars, then two empty ones.
        assertEquals(filled.take(3) + empty.drop(3), stars.map { shadowOf(it.drawable).createdFromResId })
        main.click(R.id.rate_us)
        // Rate us is expected to set the hide flag and hide the card, so even the first star is no
        // longer shown.
        assertTrue(AppPrefs.shouldHideRating() && !stars[0].isShown)
    }

    @Test
    fun toolsRowAndPersonalSettingsRowOpenTheirScreens() {
        val main = open()
        // Switches to the tools page first, because the browser row is tapped on that page.
        main.findViewById<BottomNavigationView>(R.id.bottom_control_view).selectedItemId = R.id.navigation_tools
        main.click(R.id.browser_layout)
        assertEquals(BrowserActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        main.findViewById<BottomNavigationView>(R.id.bottom_control_view).selectedItemId = R.id.navigation_personal
        main.click(R.id.setting_layout)
        // The browser's intent was already taken above, so this call returns the next started
        // intent, the one for settings.
        val settings = shadowOf(main).nextStartedActivity
        assertNotNull(settings)
        assertEquals(SettingActivity::class.java.name, settings.component?.className)
    }
}
