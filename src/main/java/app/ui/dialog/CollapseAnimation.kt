/*
 * Animates a view's height down to zero by updating its layout params on each frame.
 */
package app.ui.dialog

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/** Shrinks a view's height from initialHeight to 0, then hides it. */
class CollapseAnimation(private val view: View, private val initialHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // On the last frame the view is hidden instead of being given height 0.
        if (interpolatedTime == 1f) {
            view.visibility = View.GONE
        } else {
            // With initialHeight 200 at interpolatedTime 0.25, the height becomes 200 - 50 = 150.
            view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
            view.requestLayout()
        }
    }

    override fun willChangeBounds(): Boolean = true
}
