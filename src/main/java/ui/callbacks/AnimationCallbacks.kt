/*
 * Lets an Animation.AnimationListener implementer override only onAnimationEnd; start and repeat
 * default to no-ops.
 */
package ui.callbacks

import android.view.animation.Animation

interface AnimationCallbacks : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // do nothing
    }

    override fun onAnimationRepeat(animation: Animation) {
        // do nothing
    }
}
