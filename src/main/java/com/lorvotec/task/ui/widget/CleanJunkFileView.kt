package com.lorvotec.task.ui.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.databinding.LayoutAnimationJunkCleanBinding
import app.model.ChildItem

/**
 * Overlay for the junk clean: the cleaning animation plays while the icon of each file being
 * cleaned is shown in turn, then the caller is told that the run is over.
 */
class CleanJunkFileView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val binding: LayoutAnimationJunkCleanBinding =
        LayoutAnimationJunkCleanBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler = Handler(Looper.getMainLooper())

    /** Shows each item's icon for delayMillis, then calls onFinished. */
    fun startAnimation(items: List<ChildItem>, delayMillis: Int, onFinished: () -> Unit) {
        visibility = View.VISIBLE
        binding.avCleanFile.playAnimation()
        items.forEachIndexed { index, item ->
            handler.postDelayed({ binding.imIconApp.setImageDrawable(item.icon) }, index.toLong() * delayMillis)
        }
        handler.postDelayed({
            binding.avCleanFile.cancelAnimation()
            visibility = View.GONE
            onFinished()
        }, items.size.toLong() * delayMillis)
    }
}
