/*
 * Draws a grey full-circle track and a blue round-capped arc over it. setCurrentProgress stores
 * the value and invalidates the view, and onDraw turns the stored value into a sweep angle on each
 * pass.
 */
package com.lorvotec.task.ui.widget.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top to show a progress out of 100.
 */
class CircularProgressIndicator(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The width is in dp scaled to pixels, so the ring looks equally thick on any screen density;
     * both paints and the oval inset use it.
     */
    private val strokeWidth = 12f * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressIndicator.strokeWidth
        color = Color.parseColor("#FFE0E0E0")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressIndicator.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF1E88E5")
    }
    private val oval = RectF()

    var progress = 0.0
        private set

    /** Progress in percent; values outside 0..100 are drawn as 0 or a full ring. */
    fun setCurrentProgress(progress: Double) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on the oval's edge, so insetting by half its width keeps the whole
        // ring inside the padding instead of clipped.
        val half = strokeWidth / 2
        oval.set(paddingLeft + half, paddingTop + half, width - paddingRight - half, height - paddingBottom - half)
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // 3.6 degrees per percent, starting at -90 (the top): 25 gives a 90-degree sweep to the
        // right side, -5 gives 0 and 150 gives a full 360.
        val sweep = (progress.coerceIn(0.0, 100.0) * 3.6).toFloat()
        canvas.drawArc(oval, -90f, sweep, false, progressPaint)
    }
}
