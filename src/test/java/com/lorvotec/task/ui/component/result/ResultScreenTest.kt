/*
 * Checks the result screen shown after a function: its toolbar and title texts from the function's
 * resources, the list of other functions it suggests, and what back does for each function. open
 * puts the function in the intent extra, builds the screen and runs five seconds of main-looper
 * time so the done animation and the ad step finish. setUp makes Lottie run its tasks
 * synchronously, initialises preferences and empties the app's activity list, so every test starts
 * with no screen open.
 */
package com.lorvotec.task.ui.component.result

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.function.adapter.FunctionAdapter
import app.util.FunctionDisplay
import app.util.FunctionDisplay.FunctionItem
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieTask
import com.lorvotec.task.ui.component.exit.ExitActivity
import com.lorvotec.task.ui.component.main.MainActivity
import com.task.App
import event.ResultAction
import observer.Observer
import observer.ObserverUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs
import java.time.Duration
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ResultScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // An executor that runs each Lottie task on the calling thread, so animation loading
        // finishes inside the test's own steps instead of on another thread the looper idling
        // cannot wait for.
        LottieTask.EXECUTOR = Executor { it.run() }
        AppPrefs.init(context)
        // the app keeps its first instance across tests: start each test with no screen open
        App.getInstance()?.activityList?.clear()
    }

    /** Opens the result screen and lets its done animation and the (unfilled) ad step run. */
    private fun open(function: FunctionItem?): ResultActivity {
        val intent = Intent(context, ResultActivity::class.java)
        // A null function leaves the extra out, which is the case where back is expected to lead
        // to ExitActivity.
        function?.let { intent.putExtra("data open result screen", it.data()) }
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        // Robolectric does not pass the window's visibility on to the animation's drawable
        result.findViewById<LottieAnimationView>(R.id.imgDone).drawable.setVisible(true, false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        return result
    }

    private fun ResultActivity.suggestions(): RecyclerView = findViewById(R.id.rcv_funtion_suggest)

    @Test
    fun junkResultShowsItsTextsAndTheOtherFunctionsAndTheFirstOneOpens() {
        val result = open(FunctionItem.JUNK_FILES)

        assertEquals(context.getString(FunctionItem.JUNK_FILES.titleRes), result.findViewById<TextView>(R.id.tv_toolbar).text.toString())
        assertEquals(context.getString(FunctionItem.JUNK_FILES.descRes), result.findViewById<TextView>(R.id.tv_title).text.toString())
        val shown = (result.suggestions().adapter as FunctionAdapter).currentList
        // The suggestions are expected to be FunctionDisplay.items in their own order with only
        // the shown function removed.
        assertEquals(FunctionDisplay.items.filter { it != FunctionItem.JUNK_FILES }, shown)

        result.suggestions().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // the result screen is the only screen of the app here, so the function goes through main
        val next = shadowOf(result).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The started main screen carries the first suggestion's id under the extra the main
        // screen reads to open a function. The default of 0 would fail the match.
        assertEquals(shown[0].id, next.getIntExtra("data open function", 0))
    }

    @Test
    fun hiddenFunctionsAreNotSuggested() {
        // A function marked active is expected to drop out of the suggestions while the others,
        // such as JUNK_FILES, stay.
        AppPrefs.markFunctionActive(FunctionItem.SMART_CHARGE)
        val shown = (open(null).suggestions().adapter as FunctionAdapter).currentList
        assertFalse(FunctionItem.SMART_CHARGE in shown)
        assertTrue(FunctionItem.JUNK_FILES in shown)
    }

    @Test
    fun backNotifiesBackOrTheDeepCleanFunctionOrLeadsToExit() {
        val seen = ArrayList<Any>()
        val observer = object : Observer<Any> {
            override fun onChanged(action: Any) {
                seen.add(action)
            }
        }
        // Records everything notified through the app-wide ObserverUtils singleton. The finally
        // block removes the observer so it stays registered neither for the rest of this test nor
        // for later tests.
        ObserverUtils.getInstance().addObserver(observer)
        try {
            val junk = open(FunctionItem.JUNK_FILES)
            junk.onBackPressed()
            // Back from the junk result is expected to notify exactly one ResultAction.BACK and
            // nothing else.
            assertEquals(listOf<Any>(ResultAction.BACK), seen)
            assertTrue(junk.isFinishing)

            val deep = open(FunctionItem.DEEP_CLEAN)
            deep.onBackPressed()
            // Back from the deep-clean result is expected to notify the FunctionItem itself, so
            // only the last entry is checked.
            assertEquals(FunctionItem.DEEP_CLEAN, seen.last())
            assertTrue(deep.isFinishing)
        } finally {
            ObserverUtils.getInstance().removeObserver(observer)
        }

        // Opened after the observer is removed, so nothing here is recorded.
        val none = open(null)
        none.onBackPressed()
        val exit = shadowOf(none).nextStartedActivity
        assertEquals(ExitActivity::class.java.name, exit.component?.className)

        // Only create is run: ExitActivity is expected to finish during onCreate and store the
        // "exit time" preference.
        val exitScreen = Robolectric.buildActivity(ExitActivity::class.java, exit).create().get()
        assertTrue(exitScreen.isFinishing)
        assertTrue(AppPrefs.contains("exit time"))
    }
}
