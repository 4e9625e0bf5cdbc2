/*
 * Checks the flashlight screen against Robolectric's camera and package-manager shadows. Tapping
 * its image is expected to toggle the torch of camera "0" and swap between the on and off
 * drawables. A stored flash state decides whether the torch is on when the screen opens, and each
 * opening flips that state. A device without the flash feature gets a toast and a finished screen.
 * withFlash must run before the activity is built, since setup alone already decides the outcome
 * in the second test.
 */
package com.lorvotec.task.ui.component.flashlight

import com.lorvotec.task.ui.component.tap
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.ImageView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowToast
import phone.master.junk.cleaner.cleanergo.R
import prefs.AppPrefs

@RunWith(RobolectricTestRunner::class)
class FlashTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The camera service of the test's application, whose shadow holds the registered cameras and
     * their torch modes.
     */
    private val cameras = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    /**
     * With has false no camera is registered at all, so the screen finds neither the feature nor a
     * camera id.
     */
    private fun withFlash(has: Boolean) {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, has)
        if (has) shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
    }

    private fun FlashActivity.image(): ImageView = findViewById(R.id.flash)

    /**
     * createdFromResId tells which drawable resource the image was last set from, which is how the
     * on and off icons are told apart.
     */
    private fun ImageView.shows(): Int = shadowOf(drawable).createdFromResId

    @Test
    fun imageTogglesTheTorchAndReopeningFollowsTheStoredFlip() {
        withFlash(true)
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        // stored off: the torch starts off, and the stored state flips to on for the next opening
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.flash_light_off, flash.image().shows())
        assertTrue(AppPrefs.getFlashState())

        tap(flash.image())
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.flash_light_on, flash.image().shows())

        tap(flash.image())
        assertFalse(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.flash_light_off, flash.image().shows())
        // Tapping does not touch the stored state: it still reads true from the flip made at
        // opening.
        assertTrue(AppPrefs.getFlashState())

        // The second screen opens with the torch on because the stored state read true, and it
        // flips the stored value to false in turn.
        val again = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        assertTrue(shadowOf(cameras).getTorchMode("0"))
        assertEquals(R.drawable.flash_light_on, again.image().shows())
        assertFalse(AppPrefs.getFlashState())
    }

    @Test
    fun withoutAFlashUnitItToastsAndCloses() {
        withFlash(false)
        val flash = Robolectric.buildActivity(FlashActivity::class.java).setup().get()
        // The exact toast text is compared, so any change to the message string breaks this test.
        assertEquals("It seems your device doesn't have a flash unit.", ShadowToast.getTextOfLatestToast())
        assertTrue(flash.isFinishing)
    }
}
