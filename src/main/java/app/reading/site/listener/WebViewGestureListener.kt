/*
 * Watches gestures on a selectable web view and acts only on single taps. A tap while the popup is
 * showing dismisses it. Any other tap posts a RunScriptRunnable for that web view to run 50
 * milliseconds later. Every callback that returns a Boolean returns false, so none reports the
 * gesture as consumed.
 */
package app.reading.site.listener

import android.view.GestureDetector
import android.view.MotionEvent
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView

internal class WebViewGestureListener(
    val webView: SelectableWebView
) : GestureDetector.OnGestureListener {
    override fun onShowPress(e: MotionEvent) {
        // Purposely blank
    }

    override fun onDown(e: MotionEvent): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Purposely blank
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (webView.isPopupShowing) {
            webView.dismissPopupWindow()
        } else {
            webView.postDelayed(RunScriptRunnable(webView), 50)
        }
        return false
    }
}
