package listener

/**
 * Told once when an animation has played to its end.
 */
interface AnimationListener {
    fun onAnimationFinished()
}
