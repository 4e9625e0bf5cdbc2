/*
 * Full-screen CPU scan animation built from LayoutAnimationCpuBinding. playScanAnimation shows the
 * view, fades the background between two colours and plays the scan Lottie, reporting its end to
 * the caller. showFlashingResult then plays the done animation and flashes the text.
 * fadeOutAndHide fades the view out and sets it GONE. Every method needs the binding that init
 * inflates.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.databinding.LayoutAnimationCpuBinding
import listener.AnimationListener
import phone.master.junk.cleaner.cleanergo.R
import app.util.CommonUtils

class CpuScanView(private val context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Stays unset if inflation in inflateBinding throws, and any later use of it then throws.
     */
    private lateinit var binding: LayoutAnimationCpuBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        try {
            val vi = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            binding = LayoutAnimationCpuBinding.inflate(vi, this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun playScanAnimation(mAnimationListener: AnimationListener) {
        this.visibility = View.VISIBLE
        val startColor = ResourcesCompat.getColor(resources, R.color.color_ffa800, null)
        val endColor = ResourcesCompat.getColor(resources, R.color.color_4254ff, null)
        // Runs for 3000 ms beside the Lottie scan; its length does not depend on the scan's
        // length.
        CommonUtils.animateBackgroundColor(startColor, endColor, 3000, binding.rlRoot)
        binding.lottieScan.visibility = View.VISIBLE
        binding.lottieDone.visibility = View.INVISIBLE
        binding.tvContent.visibility = View.INVISIBLE
        binding.lottieScan.playAnimation()
        // The listener is added after playback has started, and it fires when the scan Lottie
        // ends.
        binding.lottieScan.addAnimatorListener(AnimationEndListener(mAnimationListener))

    }

    fun showFlashingResult() {
        binding.lottieDone.visibility = View.VISIBLE
        binding.lottieDone.playAnimation()
        binding.tvContent.visibility = View.VISIBLE
        // 1000 repeats of a 2000 ms flash last about 2000 seconds, so the text keeps flashing
        // until the view is hidden.
        val animation = YoYo.with(Techniques.Flash)
            .duration(2000)
            .repeat(1000)
        animation.playOn(binding.tvContent)
    }

    fun fadeOutAndHide() {
        YoYo.with(Techniques.FadeOut)
            .duration(1000)
            .playOn(this)
        binding.lottieDone.cancelAnimation()
        // The 1000 ms delay matches the fade duration, so the view becomes GONE only after it has
        // faded out.
        Handler(Looper.getMainLooper()).postDelayed({
            hideView(this@CpuScanView)
        }, 1000)
    }

    private fun hideView(view: CpuScanView) {
        view.visibility = View.GONE
    }

}
