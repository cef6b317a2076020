/*
 * Loads the next page of movies when the list scrolls near its end. It picks which repository call
 * to make from the fragment's mode and sort order.
 */
package app.movies.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common2.EndlessScrollListener
import app.ui.dialog.AppUtils.showToast
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.ui.movies.MoviesListFragment

class MoviesScrollListener(
    private val fragment: MoviesListFragment,
    layoutManager: RecyclerView.LayoutManager,
) :
    EndlessScrollListener(layoutManager as LinearLayoutManager) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        fragment.requireContext().showToast("loadMoreItems")
        // Nothing loads while the fragment's initialized flag is true, although the toast above
        // still shows on every call.
        if (!fragment.initialized) {
            // Exam mode is checked first, then watch-later sorting, then default sorting. Other
            // sort orders fetch the pending query, and a null pending query loads nothing.
            when {
                fragment.isExamMode() -> {
                    val moviesRepo = fragment.viewModel.movieRepository
                    val query = moviesRepo.pendingQuery
                    if (query != null) moviesRepo.fetchQuery(query)
                }
                fragment.filterInfo.sortBy == SortBy.WATCH_LATER ->
                    fragment.viewModel.movieRepository.loadExploreVideos(fragment.filterInfo)
                else -> {
                    val moviesRepo = fragment.viewModel.movieRepository
                    if (fragment.filterInfo.sortBy == SortBy.DEFAULT) {
                        moviesRepo.loadExploreConfig(fragment.filterInfo)
                    } else {
                        val query = moviesRepo.pendingQuery
                        if (query != null) moviesRepo.fetchQuery(query)
                    }
                }
            }
        }
    }
}
