/*
 * Reacts to taps in the movies list by opening a movie, or by adding it to or removing it from
 * watch later through the view model's repository. Once the free limit is reached, opening shows a
 * dialog instead. Otherwise the route depends on the parent tab pager's current page.
 */
package app.movies.ui

import app.util.AppUtils
import app.ui.activity.listeners.PronounceActivity
import app.ui.dialog.AppUtils.isFreeLimitReached
import app.ui.dialog.AppUtils.showToast
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.ui.movies.MoviesListFragment
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class MoviesListActionListener(private val fragment: MoviesListFragment) :
    MoviesAdapter.MovieActionListener {

    override fun onItemClick(item: MovieItem) {
        if (isFreeLimitReached()) {
            val pronounceActivity = fragment.requireActivity() as PronounceActivity
            pronounceActivity.showMessageDialog(withAds = true)
        } else {
            try {
                // The parent fragment must be a MoviesTabFragment, or the cast throws and the
                // catch below shows the error as a toast.
                val level = (fragment.parentFragment as MoviesTabFragment).binding.pager.currentItem
                // Page 1 goes to the firestore details screen and passes the list's level as a
                // string, while every other page goes to the explore details screen.
                if (level == 1) {
                    val directions = MoviesTabToMovieDetailsFirestoreDirections(
                        item.videoId,
                        item.title,
                        item.imdb,
                        item.youtube,
                        fragment.level.toString()
                    )
                    AppUtils.navigateTo(fragment, directions)
                } else {
                    val directions =
                        MoviesTabToExploreMovieDetailsDirections(
                            item.youtube,
                            item.videoId,
                            item.isWatchLater,
                            item.isImported
                        )
                    AppUtils.navigateTo(fragment, directions)
                }
            } catch (e: Exception) {
                // Exceptions without a localized message are dropped with no toast.
                e.localizedMessage?.let { fragment.requireContext().showToast(it) }
            }
        }
    }

    /**
     * Removes the movie's id from watch later through the view model's repository.
     */
    override fun onMoreClick(item: MovieItem) =
        fragment.viewModel.movieRepository.removeFromWatchLater(item.videoId, false)


    override fun onVideoClick(item: MovieItem) =
        fragment.viewModel.movieRepository.addToWatchLater(item.videoId, false)
}
