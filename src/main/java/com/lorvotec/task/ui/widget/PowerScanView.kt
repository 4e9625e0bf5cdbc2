/*
 * Drives one overlay through two phases that share its views: startScan shows the looping scan
 * animation and its text, stopScan hides the whole overlay, and startSaving swaps to the icon
 * container and schedules one step per task on the main-thread handler. Each phase sets every
 * view's visibility itself, so the phases may follow each other in either order.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.AnimationPowerBinding
import model.TaskInfo

/**
 * Overlay for power saving: a scan animation while battery-draining apps are looked for, then
 * each selected app's icon and name in turn while it is stopped.
 */
class PowerScanView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val binding: AnimationPowerBinding =
        AnimationPowerBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())

    fun startScan() {
        visibility = View.VISIBLE
        binding.animContainer.visibility = View.GONE
        binding.contentDoneText.visibility = View.GONE
        binding.animationView.visibility = View.VISIBLE
        binding.contentText.visibility = View.VISIBLE
        binding.animationView.playAnimation()
    }

    fun stopScan() {
        binding.animationView.cancelAnimation()
        visibility = View.GONE
    }

    /** Shows each task for delayMillis, then the done text, then calls onFinished. */
    fun startSaving(tasks: List<TaskInfo>, delayMillis: Int, onFinished: () -> Unit) {
        visibility = View.VISIBLE
        binding.animationView.visibility = View.GONE
        binding.animContainer.visibility = View.VISIBLE
        binding.contentDoneText.visibility = View.GONE
        // Task i is shown at i × delayMillis; e.g. three tasks at 500 ms appear at 0, 500 and
        // 1000, and the done text follows at 1500.
        tasks.forEachIndexed { index, task ->
            handler.postDelayed({
                // A task without appInfo passes null, which clears the icon.
                binding.icon.setImageDrawable(task.appInfo?.loadIcon(context.packageManager))
                binding.contentText.text = task.appName
            }, index.toLong() * delayMillis)
        }
        handler.postDelayed({
            binding.animContainer.visibility = View.GONE
            binding.contentText.visibility = View.GONE
            binding.contentDoneText.visibility = View.VISIBLE
            onFinished()
        }, tasks.size.toLong() * delayMillis)
    }
}
