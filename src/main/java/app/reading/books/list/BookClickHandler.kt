/*
 * Sends a tapped book either to BooksListFragment.openBook or to the activity's message dialog,
 * based on access, the item's published flag and the book limit.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import com.ralrivan.engquiz.data.model.firestore.BookItem
import app.ui.activity.listeners.PronounceActivity
import app.reading.PremiumGates as AppUtils

class BookClickHandler(private val fragment: BooksListFragment) : BooksListAdapter.OnBookClickListener {
    override fun onBookClick(item: BookItem) {
        if (AppUtils.hasFullAccess()) {
            BooksListFragment.openBook(fragment, item)
        } else {
            // Without full access, only items with published false can open, and only while
            // isBookLimitReached() is false. Published items always get the dialog without ads.
            if (item.published.not()) {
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
