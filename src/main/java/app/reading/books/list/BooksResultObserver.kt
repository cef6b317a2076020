/*
 * Feeds each emitted list into the rvRecentBooks adapter, which appends it and removes duplicates,
 * then hands the list to updateListVisibility.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.BookItem

class BooksResultObserver(private val fragment: BooksListFragment) : Observer<List<BookItem>> {
    override fun onChanged(list: List<BookItem>) {
        with(fragment.binding.rvRecentBooks.adapter as BooksListAdapter) {
            updateBooks(list)
        }
        fragment.updateListVisibility(list)
    }
}
