/*
 * Animates a view's height up from zero by updating its layout params on each frame.
 */
package app.ui.dialog

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/** Grows a view's height from 0 to targetHeight, ending at WRAP_CONTENT. */
class ExpandAnimation(private val view: View, private val targetHeight: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // With targetHeight 200 at 0.5 the height is 100. The last frame switches to WRAP_CONTENT
        // so the view fits its content.
        view.layoutParams.height =
            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        view.requestLayout()
    }

    /**
     * Returning true tells the framework that the view's size changes while the animation runs.
     */
    override fun willChangeBounds(): Boolean = true
}
