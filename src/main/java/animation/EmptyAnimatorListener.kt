/*
 * Implements every Animator.AnimatorListener callback as a no-op, so an animator can be given a
 * listener that reacts to no event.
 */
package animation

import android.animation.Animator

class EmptyAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}
}
