/*
 * Shows a simple WebView browser. setupViews turns on JavaScript, opens the start page and then
 * wires the address field, the navigation buttons and an options sheet. Page callbacks write the
 * current URL back into the address field, and Enter in that field loads what was typed. The
 * options sheet copies or shares the WebView's current URL. The WebView is paused and resumed
 * together with the fragment.
 */
package ui.browser

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import app.databinding.WebBrowserBinding
import app.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import permission.ui.BaseFragment
import phone.master.junk.cleaner.cleanergo.R

class BrowserFragment : BaseFragment<WebBrowserBinding>(R.layout.fragment_browser),
    View.OnClickListener {

    /**
     * Returns early when the page has no URL yet, so an empty link is never put on the clipboard.
     */
    private fun copyUrlToClipboard() {
        val url = binding.webView?.url
        if (url.isNullOrEmpty()) return
        val clipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("link", binding.webView.url)
        clipboardManager.setPrimaryClip(clip)
        ToastUtils.showToast("Link copied")
    }

    /**
     * Does nothing without a context. The sheet is shown first, and each found button then
     * dismisses it before acting. A button missing from the layout simply gets no listener.
     */
    private fun showBrowserOptions() {
        context?.let { ctx ->
            val bottomSheet = BottomSheetDialog(ctx)
            bottomSheet.setContentView(R.layout.bottom_sheet_browser_options)
            bottomSheet.show()

            val btnCopy: Button? = bottomSheet.findViewById(R.id.btnCopyLink)
            btnCopy?.setOnClickListener {
                bottomSheet.dismiss()
                copyUrlToClipboard()
            }

            val btnShare: Button? = bottomSheet.findViewById(R.id.btnShareLink)
            btnShare?.setOnClickListener {
                bottomSheet.dismiss()
                shareCurrentUrl()
            }
        }
    }

    /**
     * Pauses the WebView's page processing before the fragment's own pause runs.
     */
    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    /**
     * Resumes the WebView only after the fragment's own resume has completed.
     */
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * Sends the URL as plain text through ACTION_SEND, started directly and without a chooser. It
     * does nothing while the URL is null or empty.
     */
    private fun shareCurrentUrl() {
        val url = binding.webView?.url
        if (url.isNullOrEmpty()) return
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, binding.webView.url)
        }
        startActivity(shareIntent)
    }

    /**
     * Hands the input to loadUrl exactly as typed, then hides the soft keyboard using the root
     * view's window token.
     */
    private fun loadTypedUrl(input: String) {
        binding.webView?.apply {
            loadUrl(input)
            val inputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
        }
    }

    /**
     * Lets every key other than Enter-down fall through, so normal typing still works. For
     * example, "  example.com " becomes "example.com" and is loaded. Enter on blank input is still
     * consumed but loads nothing.
     */
    private fun onAddressKeyPressed(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        // Strips control characters and spaces from both ends
        val input = binding.searchInput.text.toString().trim { it <= ' ' }
        if (input.isEmpty()) return true
        loadTypedUrl(input)
        return true
    }

    private fun reloadPage(view: View?) {
        binding.webView.reload()
    }

    /**
     * Only forwards progress changes to the default handler.
     */
    class BrowserChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * The WebViewClient rewrites the address field at page start, at first visible commit and at
     * finish, so redirects show up there. Five buttons share this fragment as their click
     * listener, and onClick routes them by id.
     */
    private fun bindListeners() {
        with(binding) {
            webView.webChromeClient = BrowserChromeClient()

            webView.webViewClient = object : WebViewClient() {
                override fun onPageCommitVisible(view: WebView?, url: String?) {
                    super.onPageCommitVisible(view, url)
                    searchInput.setText(url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    searchInput.setText(url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    searchInput.setText(url)
                }
            }

            reloadButton.setOnClickListener(this@BrowserFragment::reloadPage)
            searchInput.setOnKeyListener(this@BrowserFragment::onAddressKeyPressed)
            backButton.setOnClickListener(this@BrowserFragment)
            forwardButton.setOnClickListener(this@BrowserFragment)
            homeButton.setOnClickListener(this@BrowserFragment)
            googleHomeButton.setOnClickListener(this@BrowserFragment)
            moreButton.setOnClickListener(this@BrowserFragment)
        }
    }

    /** The start page: a fixed address, unless a run sets the browser.start.url property. */
    private val startPage: String
        get() = System.getProperty("browser.start.url", "https://www.google.com/")

    /**
     * Also opens the start page, so page loading begins here rather than in bindListeners.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavaScript() {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            loadUrl(startPage)
        }
    }

    /**
     * Configuration and the first load run before the listeners are attached.
     */
    override fun setupViews() {
        enableJavaScript()
        bindListeners()
    }

    /**
     * Home finishes the hosting activity, while the start-page button reloads startPage in the
     * same WebView. Any other id is ignored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBack -> binding.webView.goBack()
            R.id.ivForward -> binding.webView.goForward()
            R.id.ivHome -> activity?.finish()
            R.id.ivGoogleHome -> binding.webView.loadUrl(startPage)
            R.id.ivMore -> showBrowserOptions()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun bindView(view: View) = WebBrowserBinding.bind(view)

    /**
     * Nothing is released here.
     */
    override fun releaseBinding() {}

    companion object
}
