/*
 * Applies the chosen filter. It shows the progress bar, empties the main list, requests a
 * refreshed load for the fragment's genre, level and type, and closes the filter sheet.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import android.view.View
import com.ralrivan.engquiz.data.model.BookFilterInfo

class BookFilterClickListener(private val fragment: BooksListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.binding.progressBar.visibility = View.VISIBLE
        with(fragment.binding.rvBooks.adapter as BooksListAdapter) {
            // updateBooks appends to this list, so it is cleared first to keep earlier results out
            // of the refreshed set.
            books.clear()
            notifyDataSetChanged()
        }

        fragment.viewModel.loadBooks(
            BookFilterInfo(
                fragment.genre,
                fragment.level,
                fragment.type
            ), true
        )

        fragment.filterBottomSheet.dismiss()
    }
}
