/*
 * Draws itself each frame: while started it paints two 100-degree arcs opposite each other and
 * advances their angle; when stopped it paints one full circle. The loop lives in onDraw, which
 * schedules its own next frame, so start and stop only change the flag and request a redraw.
 */
package com.lorvotec.task.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A small spinner: two arcs turn while a scan runs. stop() leaves a full ring (done), hide()
 * removes the view.
 */
class RotateLoading(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF1E88E5")
    }
    private val oval = RectF()
    private var angle = 0f
    var isStarted = true
        private set

    fun start() {
        isStarted = true
        visibility = VISIBLE
        invalidate()
    }

    fun stop() {
        isStarted = false
        invalidate()
    }

    fun hide() {
        stop()
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val half = paint.strokeWidth / 2
        // Inset by half the stroke so the line is not clipped at the view's edges.
        oval.set(half, half, width - half, height - half)
        if (!isStarted) {
            canvas.drawArc(oval, 0f, 360f, false, paint)
            return
        }
        canvas.drawArc(oval, angle, 100f, false, paint)
        canvas.drawArc(oval, angle + 180f, 100f, false, paint)
        // 10 degrees per frame about every 16 ms, so a full turn takes 36 frames.
        angle = (angle + 10f) % 360f
        postInvalidateDelayed(16)
    }
}
