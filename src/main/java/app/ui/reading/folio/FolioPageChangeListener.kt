/*
 * Reacts to page changes in the folio reader's pager. On selection, it updates the UI state and
 * posts a link-selected event. It then resets the media overlay play icon, records the new
 * position and syncs the page spinner. When the scroll state reaches 0, it prepares the neighbours
 * of the current page. If the previous page has finished loading, it is sent to its end. The next
 * page loads its content, and both neighbours dismiss any open popup.
 */
package app.ui.reading.folio

import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity
import com.ralrivan.engquiz.ui.reading.folioreader.ui.fragment.FolioPageFragment
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.DirectionalViewpager
import app.events.translate.LinkSelectedEvent
import app.ui.dialog.AppUtils.log
import org.greenrobot.eventbus.EventBus

internal class FolioPageChangeListener(val activity: FolioActivity) : DirectionalViewpager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Purposely blank
    }

    override fun onPageSelected(position: Int) {
        log("onPageSelected: $position")
        activity.updateUiState(3L)
        // currentPosition is only set to position further down, so this event carries the href of
        // the page being left. links and mediaOverlayPlayer must be non-null here, or the
        // assertions throw.
        EventBus.getDefault().post(LinkSelectedEvent(activity.links!![activity.currentPosition].href, false, true))
        val mediaOverlayPlayer = activity.mediaOverlayPlayer!!
        val button = mediaOverlayPlayer.playButton
        if (button != null) {
            button.setImageDrawable(ContextCompat.getDrawable(mediaOverlayPlayer.requireContext(), R.drawable.ic_play))
        }
        activity.currentPosition = position
        // The spinner is optional, and without one only the stored position changes.
        if (activity.pageSpinner != null) {
            activity.pageSpinner!!.setSelection(position)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Only state 0 triggers the neighbour setup, and all other scroll states are ignored.
        if (state == 0) {
            val viewPager = activity.viewPager!!
            val position = viewPager.currentItem
            Log.v(FolioActivity.TAG, "-> onPageScrollStateChanged -> DirectionalViewpager -> position = " + position)
            val pagerAdapter = activity.pagerAdapter!!
            // For position 0 this asks for fragment -1, and the nullable cast lets a null
            // neighbour skip the block.
            val prev = pagerAdapter.getFragment(position - 1) as FolioPageFragment?
            prev?.run {
                // A missing loading view counts as still loading, which keeps the assertions below
                // from being reached with null.
                val isPageLoading = loadingView == null || loadingView!!.visibility == View.VISIBLE
                Log.v(FolioPageFragment.TAG, "-> scrollToLast -> isPageLoading = $isPageLoading")
                if (! isPageLoading) {
                    loadingView!!.show()
                    webView!!.loadUrl("javascript:scrollToLast()")
                }
                webView?.dismissPopupWindow()
            }
            val next = pagerAdapter.getFragment(position + 1) as FolioPageFragment?
            next?.run {
                loadContent()
                webView?.dismissPopupWindow()
            }
        }
    }
}
