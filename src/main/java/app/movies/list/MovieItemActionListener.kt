/*
 * Routes movie item actions from the adapter to the owning fragment. A tap either shows the host
 * activity's message dialog, which requires that activity to be a PronounceActivity, or navigates
 * to the details screen. The other two actions remove the video from watch later or add it,
 * through the fragment's view model repository.
 */
package app.movies.list

import app.ui.activity.listeners.PronounceActivity
import app.movies.ui.MoviesAdapter
import app.util.AppUtils
import app.ui.dialog.AppUtils.isFreeLimitReached
import com.ralrivan.engquiz.data.model.firestore.MovieItem

class MovieItemActionListener(private val fragment: YouTubeMoviesFragment) :
    MoviesAdapter.MovieActionListener {
    override fun onItemClick(item: MovieItem) {
        // Past the day's free uses the energy sheet shows; otherwise the details screen opens.
        if (isFreeLimitReached()) {
            (fragment.requireActivity() as PronounceActivity).showMessageDialog(withAds = true)
        } else {
            // The watch-later and imported flags are passed as the item currently holds them, and
            // the last argument is left null.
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
