/*
 * Drives the browser screen from its start address through a typed address, the overflow menu's
 * copy and share actions, and back. The start address comes from a system property set before the
 * activity is built, so the first load can be checked against it. The copy and share steps are
 * expected to carry the address that Enter loaded, so they rely on that step having run first.
 */
package com.lorvotec.task.ui.component.browser

import com.lorvotec.task.ui.component.tap
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import phone.master.junk.cleaner.cleanergo.R

@RunWith(RobolectricTestRunner::class)
class BrowserTest {

    @Test
    fun enterLoadsTheTypedAddressAndTheMenuCopiesAndSharesItAndBackCloses() {
        val home = "file:///android_asset/"
        // Set before buildActivity, because the first assertion expects the address loaded during
        // setup to be exactly this value.
        System.setProperty("browser.start.url", home)
        val browser = Robolectric.buildActivity(BrowserActivity::class.java).setup().get()
        // Runs whatever the screen posted to the main looper during setup before the first load is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        val page = "file:///android_asset/result_like.json"
        val webView = browser.findViewById<WebView>(R.id.webview)
        assertEquals(home, shadowOf(webView).lastLoadedUrl)

        val address = browser.findViewById<EditText>(R.id.etSearch)
        address.setText(page)
        // Only an ACTION_DOWN Enter is sent, and the test expects that alone to load the typed
        // text unchanged.
        address.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // Each action opens the overflow menu again and taps a button in the newest dialog, so the
        // copy and share steps never reuse a dialog.
        fun option(id: Int) {
            tap(browser.findViewById(R.id.ivMore))
            tap(ShadowDialog.getLatestDialog().findViewById(id))
        }
        option(R.id.btnCopyLink)
        val clipboard = browser.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(page, clipboard.primaryClip!!.getItemAt(0).text.toString())

        option(R.id.btnShareLink)
        // nextStartedActivity removes and returns the oldest started intent, and the share intent
        // is expected to be the only one so far.
        val share = shadowOf(browser).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(page, share.getStringExtra(Intent.EXTRA_TEXT))

        // Back is expected to finish the screen outright once the typed page is loaded.
        browser.onBackPressed()
        assertTrue(browser.isFinishing)
    }
}
