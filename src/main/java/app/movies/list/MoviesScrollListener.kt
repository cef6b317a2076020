/*
 * Loads more when the endless-scroll base reports the end of the list. It requests explore videos
 * filtered for watch later from the fragment's repository and shows the progress bar.
 */
package app.movies.list

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.common2.EndlessScrollListener
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.SortBy

/**
 * The layout manager must be a LinearLayoutManager, or the cast passed to the base class throws.
 */
class MoviesScrollListener(
    private val fragment: YouTubeMoviesFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // No request is made while the fragment reports a load in progress, and the page and count
        // arguments are not used.
        if (!fragment.isLoading) {
            fragment.viewModel.repository.loadExploreVideos(FilterInfo(SortBy.WATCH_LATER))
            fragment.binding.progressBar.visibility = View.VISIBLE
        }
    }
}
