// Replacement for a view-animation library that the registries here do not serve: the chained
// scale animation the game booster calls, written on the framework's ObjectAnimator.
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View

/**
 * Chained property animation of one view: `animate(view).repeatCount(n).scale(...).duration(ms)
 * .start()`. The scale values run on scaleX and scaleY together.
 */
class ViewAnimationHelper private constructor(private val view: View) {
    private var repeatCount = 0
    private var duration = 300L
    private var scale: FloatArray? = null

    fun repeatCount(count: Int) = apply { repeatCount = count }

    fun scale(vararg values: Float) = apply { scale = values }

    fun duration(millis: Long) = apply { duration = millis }

    fun start(): Animator {
        val values = scale ?: floatArrayOf(view.scaleX)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, *values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, *values)
        )
        animator.repeatCount = repeatCount
        animator.duration = duration
        animator.start()
        return animator
    }

    companion object {
        fun animate(view: View) = ViewAnimationHelper(view)
    }
}
