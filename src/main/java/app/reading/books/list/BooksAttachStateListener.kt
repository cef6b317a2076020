/*
 * Ties the fragment's scroll listener to window attachment. On attach it installs one only if none
 * exists. On detach it removes the listener from the nested scroll view and nulls it.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import android.view.View
import app.ui.dialog.AppUtils

class BooksAttachStateListener(private val fragment: BooksListFragment) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        AppUtils.log("BookListFragment onViewAttachedToWindow")
        if (fragment.scrollListener == null) {
            fragment.attachScrollListener()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        AppUtils.log("BookListFragment onViewDetachedFromWindow")
        if (fragment.binding != null) {
            fragment.binding.nestedScroll.viewTreeObserver.removeOnScrollChangedListener(fragment.scrollListener)
            // Nulling it lets the next attach install a fresh listener instead of skipping that
            // step.
            fragment.scrollListener = null
        }
    }
}
