/*
 * Follows the app's start. The splash screen shows its progress text and, with no ad filled, hands
 * off to the main screen. A lifecycle observer asks the ad SDK for an app-open ad when the app
 * returns to the foreground. AdSdk.requests is read as a running list, so each check counts only
 * the entries added after a recorded size.
 */
package com.task

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.appyhigh.adutils.AdSdk
import com.task.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.master.junk.cleaner.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartChainTest {

    @Test
    fun splashWithNoAdFillStartsMainAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        // After five seconds the progress reads 100% but nothing has been started yet. Two more
        // seconds bring the main screen, so the hand-off falls between five and seven seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals("100%", splash.findViewById<TextView>(R.id.progress_percentage).text.toString())
        assertEquals(null, shadowOf(splash).nextStartedActivity)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.lorvotec.task.ui.component.main.MainActivity", next.component?.className)
        // Tests the FLAG_ACTIVITY_CLEAR_TOP bit on its own, so any other flags on the intent do
        // not matter.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun progressShowsTheFractionAndFullForAnEmptyTotal() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = splash.findViewById<TextView>(R.id.progress_percentage)
        // 250 of 1000 gives 25%. A total of 0 is expected to give 100% rather than a division by
        // zero.
        splash.onProgress(250, 1000, true)
        assertEquals("25%", text.text.toString())
        splash.onProgress(0, 0, true)
        assertEquals("100%", text.text.toString())
    }

    @Test
    fun returningFromTheBackgroundAsksForAnAppOpenAdExceptOnTheSplash() {
        val observer = EventObserver()
        val owner = ProcessLifecycleOwner.get()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Requests made before this test are left out of the count.
        val before = AdSdk.requests.size

        // One trip to the background and back, with a started and resumed ordinary screen, is
        // expected to add two requests, both for the same unit name.
        observer.onActivityStarted(screen)
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        observer.onActivityResumed(screen)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertEquals(listOf("app-open-unit", "app-open-unit"), AdSdk.requests.drop(before))

        // The splash is only built, not set up. With it as the resumed screen the same cycle adds
        // no request, so the total stays at before + 2.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).get()
        observer.onStateChanged(owner, Lifecycle.Event.ON_STOP)
        observer.onActivityResumed(splash)
        observer.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertEquals(before + 2, AdSdk.requests.size)
    }
}
