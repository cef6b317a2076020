/*
 * Reveals the content once a batch of books arrives and appends the batch to the main list, so
 * successive page loads accumulate in rvBooks.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.BookItem

class BooksLoadedObserver(private val fragment: BooksListFragment) : Observer<List<BookItem>> {
    override fun onChanged(list: List<BookItem>) {
        fragment.binding.progressBar.visibility = View.INVISIBLE
        fragment.binding.nestedScroll.visibility = View.VISIBLE
        fragment.binding.contentLayout.visibility = View.VISIBLE

        with(fragment.binding.rvBooks.adapter as BooksListAdapter) {
            updateBooks(list)
        }
    }
}
