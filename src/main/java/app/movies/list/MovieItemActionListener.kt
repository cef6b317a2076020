package app.movies.list

import app.ui.activity.listeners.PronounceActivity
import app.movies.ui.MoviesAdapter
import app.util.AppUtils
import app.ui.dialog.AppUtils.isPremium
import com.ralrivan.engquiz.data.model.firestore.MovieItem

class MovieItemActionListener(private val fragment: YouTubeMoviesFragment) :
    MoviesAdapter.MovieActionListener {
    override fun onItemClick(item: MovieItem) {
        // Logged-in users go to PronounceActivity.start with force = true; only other users open
        // the details screen.
        if (!isPremium()) {
            (fragment.requireActivity() as PronounceActivity).showMessageDialog()
        } else {
            // The args take youtube, videoId, watch-later and imported, in that order.
            val args = ExploreMovieDetailsArgs(
                item.youtube, item.videoId, item.isWatchLater, item.isImported, null
            )
            AppUtils.navigateSafely(fragment, args)
        }
    }

    override fun onMoreClick(item: MovieItem) {
        fragment.viewModel.repository.removeFromWatchLater(item.videoId, false)
    }

    override fun onVideoClick(item: MovieItem) {
        fragment.viewModel.repository.addToWatchLater(item.videoId, false)
    }
}
