package app.movies.list

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common2.EndlessScrollListener as EndlessRecyclerViewScrollListener
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.SortBy

/**
 * Listens for when the end of the movies list is reached.
 *
 * @property fragment The fragment hosting the list.
 * @property layoutManager The list's layout manager, which must be a [LinearLayoutManager].
 */
class EndlessScrollListener(private val fragment: WatchLaterMoviesFragment, layoutManager: RecyclerView.LayoutManager?) :
    EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

    /**
     * Called when the end of the list is reached.
     *
     * @param page The current page number.
     * @param totalItemsCount The total number of items in the list.
     * @param recyclerView The [RecyclerView].
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
        // Skips a new fetch while the fragment reports a load in progress.
        if (!fragment.isLoading) {
            // Every page uses the same watch-later sort; fetchYoutubeMovies queries at most 10
            // stored IDs.
            fragment.viewModel.fetchYoutubeMovies(filter = FilterInfo(sortBy = SortBy.WATCH_LATER_YOUTUBE))
            // The progress bar is shown only when a fetch was actually started.
            fragment.binding.progressBar.isVisible = true
        }
    }

}
