/*
 * Turns touches on a view into page changes of an ExamMovieDetailsFragment that subclasses supply.
 * onTouch passes every event to a GestureDetector. Its FlingListener calls onSwipeRight (previous
 * page) or onSwipeLeft (next page) for long, fast horizontal flings. On a confirmed single tap it
 * picks the direction from the content container's translationX.
 */
package app.ui.dialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.util.AppUtils
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment
import kotlin.math.abs

abstract class SwipeTouchListener(ctx: Context) : View.OnTouchListener {
    private val gestureDetector: GestureDetector

    // Fragment whose pages are switched by swipes and taps
    protected abstract val fragment: ExamMovieDetailsFragment

    fun onSwipeRight() {
        ExamMovieDetailsFragment.previousPage(fragment)
    }

    fun onSwipeLeft() {
        fragment.nextPage()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    private inner class FlingListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // In left-to-right layouts, a container shifted right counts as next page;
            // right-to-left flips the sign. A translation of exactly 0 always goes to the previous
            // page.
            val isSwipeLeft = if (AppUtils.isRtl(fragment)) (fragment.binding.contentContainer.translationX < 0) else (fragment.binding.contentContainer.translationX > 0)
            if (isSwipeLeft) fragment.nextPage() else ExamMovieDetailsFragment.previousPage(fragment)
            return false
        }

        /**
         * Returning true claims the gesture; otherwise later events of the gesture never reach
         * this listener.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            try {
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                if (abs(diffX) > abs(diffY)) {
                    // Both limits are 100, in pixels and pixels per second. For example, a
                    // 150-pixel rightward fling at 300 px/s goes to the previous page.
                    if (abs(diffX) > minDistance && abs(velocityX) > minVelocity) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                    } else {
                        return false
                    }
                } else {
                    if (!(abs(diffY) > minDistance && abs(velocityY) > minVelocity)) {
                        return false
                    }
                    // Vertical swipes are consumed without changing the page
                }
                return true
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            return false
        }

    }

    private val minDistance = 100
    private val minVelocity = 100

    init {
        gestureDetector = GestureDetector(ctx, FlingListener())
    }
}
