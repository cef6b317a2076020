/*
 * Appends each emitted list to the rvRecentBooks adapter, then lets the fragment set list
 * visibility from the same list.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.BookItem

class BooksFilteredObserver(private val fragment: BooksListFragment) : Observer<List<BookItem>> {
    override fun onChanged(list: List<BookItem>) {
        with(fragment.binding.rvRecentBooks.adapter as BooksListAdapter) {
            updateBooks(list)
        }
        fragment.updateListVisibility(list)
    }
}
