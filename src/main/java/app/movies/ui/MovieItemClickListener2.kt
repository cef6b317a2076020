package app.movies.ui

import app.navigation.navigateTo
import app.ui.activity.listeners.PronounceActivity
import app.util.isRestricted
import app.util.showToast
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.ui.movies.MoviesListFragment
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class MovieItemClickListener2(private val fragment: MoviesListFragment) :
    MoviesAdapter.MovieActionListener {

    override fun onItemClick(item: MovieItem) {
        if (isRestricted()) {
            val pronounceActivity = fragment.requireActivity() as PronounceActivity
            pronounceActivity.showRestriction(restricted = true)
        } else {
            try {
                // The cast expects MoviesTabFragment as the parent. A failed cast or a navigation
                // error is caught below.
                val level = (fragment.parentFragment as MoviesTabFragment).binding.viewPager.currentItem
                // Pager page 1 opens the details screen with the fragment's level. Every other
                // page opens the explore screen.
                if (level == 1) {
                    val directions = MoviesTabToMovieDetailsFirestoreDirections(
                        item.videoId,
                        item.title,
                        item.imdb,
                        item.youtube,
                        fragment.level.toString()
                    )
                    fragment.navigateTo(directions)
                } else {
                    val directions =
                        MoviesTabToExploreMovieDetailsDirections(
                            item.youtube,
                            item.videoId,
                            item.isWatchLater,
                            item.isImported
                        )
                    fragment.navigateTo(directions)
                }
            } catch (e: Exception) {
                // Exceptions with no message are swallowed without a toast.
                e.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * onMoreClick removes the item from watch later, and onVideoClick adds it.
     */
    override fun onMoreClick(item: MovieItem) =
        fragment.viewModel.movieRepository.removeFromWatchLater(item.videoId, false)


    override fun onVideoClick(item: MovieItem) =
        fragment.viewModel.movieRepository.addToWatchLater(item.videoId, false)
}
