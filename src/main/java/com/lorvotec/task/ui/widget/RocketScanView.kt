/*
 * Switches one overlay between a scan phase and a boost phase by toggling which groups of views
 * are visible. startScan runs a three-second ValueAnimator from 0 to 100 that writes both the
 * progress bar and the percent text; stopScan cancels it, pins both at 100 and hides the overlay.
 * startBoost plays the rocket, slides the icon up and calls onFinished on the main-thread handler
 * after two seconds.
 */
package com.lorvotec.task.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.AnimationRocketBinding

/**
 * Overlay for phone boost: a scan with a progress count while running apps are looked for, then
 * the rocket launch while memory is freed.
 */
class RocketScanView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val binding: AnimationRocketBinding =
        AnimationRocketBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())
    private var progressAnimator: ValueAnimator? = null

    fun startScan() {
        visibility = View.VISIBLE
        binding.llAnimationStart.visibility = View.GONE
        binding.rocketAnimation.visibility = View.GONE
        binding.llScaning.visibility = View.VISIBLE
        binding.llProgress.visibility = View.VISIBLE
        // Kept in a field so stopScan can cancel it before the scan ends on its own.
        progressAnimator = ValueAnimator.ofInt(0, 100).apply {
            duration = SCAN_MILLIS
            addUpdateListener {
                val value = it.animatedValue as Int
                binding.progressBar.progress = value
                binding.titleText.text = "$value%"
            }
            start()
        }
    }

    fun stopScan() {
        progressAnimator?.cancel()
        // Set directly because cancel leaves the last animated value, e.g. 63%, in place.
        binding.progressBar.progress = 100
        binding.titleText.text = "100%"
        visibility = View.GONE
    }

    /** Launches the rocket and calls onFinished when it is gone. */
    fun startBoost(onFinished: () -> Unit) {
        visibility = View.VISIBLE
        binding.llScaning.visibility = View.GONE
        binding.llProgress.visibility = View.GONE
        binding.llAnimationStart.visibility = View.VISIBLE
        binding.rocketAnimation.visibility = View.VISIBLE
        binding.rocketAnimation.playAnimation()
        // Moving up by the overlay's own height carries the icon past its top edge over the same
        // two seconds.
        binding.iconImage.animate().translationY(-height.toFloat()).setDuration(BOOST_MILLIS).start()
        handler.postDelayed({
            binding.rocketAnimation.cancelAnimation()
            onFinished()
        }, BOOST_MILLIS)
    }

    /** Shows an HTML status line; null or empty content keeps the previous text. */
    fun setContent(content: String?) {
        if (TextUtils.isEmpty(content)) return
        // FROM_HTML_MODE_LEGACY exists from API 24; older releases use the one-argument form.
        binding.statusText.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }
    }

    private companion object {
        const val SCAN_MILLIS = 3000L
        const val BOOST_MILLIS = 2000L
    }
}
