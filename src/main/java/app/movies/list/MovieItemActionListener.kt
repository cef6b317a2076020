package app.movies.list

import app.navigation.NavigationUtils
import app.ui.activity.listeners.PronounceActivity
import app.movies.ui.MoviesAdapter
import app.util.AppUtils
import com.ralrivan.engquiz.data.model.firestore.MovieItem

class MovieItemActionListener(private val fragment: YouTubeMoviesFragment) :
    MoviesAdapter.MovieActionListener {
    override fun onItemClick(item: MovieItem) {
        // Logged-in users go to PronounceActivity.start with force = true; only other users open
        // the details screen.
        if (AppUtils.isLoggedIn()) {
            (fragment.requireActivity() as PronounceActivity).start(force = true)
        } else {
            // The args take youtube, videoId, watch-later and imported, in that order.
            val args = ExploreMovieDetailsArgs(
                item.youtube, item.videoId, item.isWatchLater, item.isImported
            )
            NavigationUtils.navigateTo(fragment, args)
        }
    }

    override fun onMoreClick(item: MovieItem) {
        fragment.viewModel.setWatchLater(item.videoId, false)
    }

    override fun onVideoClick(item: MovieItem) {
        fragment.viewModel.setYoutubeVideo(item.videoId, false)
    }
}
