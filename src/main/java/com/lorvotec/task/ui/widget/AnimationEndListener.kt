/*
 * Adapts Animator.AnimatorListener to AnimationListener, forwarding only the end event.
 */
package com.lorvotec.task.ui.widget

import android.animation.Animator
import listener.AnimationListener

class AnimationEndListener(private val listener: AnimationListener) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * This also runs after a cancel, because Animator calls onAnimationEnd following
     * onAnimationCancel.
     */
    override fun onAnimationEnd(animation: Animator) {
        listener.onAnimationFinished()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
