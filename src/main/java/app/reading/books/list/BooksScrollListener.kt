/*
 * Loads the next page when the nested scroll view reaches its end, reusing the fragment's current
 * genre, level and type.
 */
package app.reading.books.list

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment
import android.view.View
import android.view.ViewTreeObserver
import com.ralrivan.engquiz.data.model.BookFilterInfo

class BooksScrollListener(private val fragment: BooksListFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {

        if (fragment.binding != null) {
            val view = fragment.binding.nestedScroll.getChildAt(
                fragment.binding.nestedScroll.childCount - 1
            ) as View
            // diff is the distance from the viewport's bottom to the last child's bottom. For
            // example, bottom 2000, height 800 and scrollY 1200 give 0, the only value that
            // triggers a load.
            val diff = view.bottom - (fragment.binding.nestedScroll.height + fragment.binding.nestedScroll
                .scrollY)
            if (diff == 0) {
                fragment.binding.progressBar.visibility =
                    View.VISIBLE
                // This passes refresh = false, unlike the filter click, which passes true.
                fragment.viewModel
                    .loadBooks(
                        BookFilterInfo(
                            fragment.genre,
                            fragment.level,
                            fragment.type
                        ),
                        refresh = false
                    )
            }
        }
    }
}
