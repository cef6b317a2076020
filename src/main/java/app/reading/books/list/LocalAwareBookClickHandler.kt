/*
 * Sends a tapped book to openBook or to the activity's message dialog. Unlike BookClickHandler, it
 * sends items whose isLocal() is true to the no-ads dialog when access is not full.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.data.model.firestore.BookItem
import app.ui.activity.listeners.PronounceActivity
import app.reading.PremiumGates as AppUtils

class LocalAwareBookClickHandler(private val fragment: BooksListFragment) : BooksListAdapter.OnBookClickListener {
    override fun onBookClick(item: BookItem) {
        if (AppUtils.hasFullAccess()) {
            BooksListFragment.openBook(fragment, item)
        } else {
            // Only an unpublished, non-local item can open without full access, and only while
            // isBookLimitReached() is false.
            if (item.published.not() && item.isLocal().not()) {
                if (AppUtils.isBookLimitReached()) {
                    (fragment.requireActivity() as PronounceActivity).showMessageDialog(withAds = true)
                } else {
                    BooksListFragment.openBook(fragment, item)
                }
            } else {
                (fragment.requireActivity() as PronounceActivity).showMessageDialog(withAds = false)
            }
        }
    }
}
