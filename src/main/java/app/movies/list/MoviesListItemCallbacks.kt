/*
 * Routes clicks on watch-later rows. The video and more buttons add or remove the item's video
 * through the fragment's repository, both passing true for the imported flag, and a row tap builds
 * details arguments from the item and navigates to them.
 */
package app.movies.list

import app.movies.ui.MoviesAdapter
import app.util.AppUtils
import com.ralrivan.engquiz.data.model.firestore.MovieItem

/**
 * Listener for handling clicks on a [MovieItem].
 */
class MoviesListItemCallbacks(private val fragment: WatchLaterMoviesFragment) : MoviesAdapter.MovieActionListener {

    override fun onVideoClick(item: MovieItem) {
        fragment.viewModel.repository.addToWatchLater(item.videoId, true)
    }

    override fun onMoreClick(item: MovieItem) {
        fragment.viewModel.repository.removeFromWatchLater(item.videoId, isImported = true)
    }

    override fun onItemClick(item: MovieItem) {
        val directions = ExploreMovieDetailsArgs(
            item.youtube,
            item.videoId,
            item.isWatchLater,
            item.isImported,
            null
        )
        AppUtils.navigateSafely(fragment, directions)
    }

}
