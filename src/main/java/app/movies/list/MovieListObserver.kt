package app.movies.list

import androidx.core.view.isGone
import androidx.lifecycle.Observer
import app.movies.ui.MoviesAdapter
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.data.model.firestore.MovieItem

/**
 * List state observer.
 *
 * @property fragment The fragment hosting the list.
 */
class MovieListObserver(private val fragment: YouTubeMoviesFragment) : Observer<Any?> {

    /**
     * Invoked when the list state changes.
     * @param response The movie list response.
     */
    override fun onChanged(response: Any?) {
        val list = response as List<MovieItem>

        // Only sets the flag, never clears it, so items keep their current value when their ID is
        // absent.
        list.forEach {
            val exists = fragment.videoIds.contains(it.videoId)

            if (exists) {
                it.isWatchLater = true
            }
        }

        // Any delivered list, even an empty one, hides the progress bar and the empty-state views.
        fragment.binding.progressBar.isGone = true

        fragment.binding.ivEmpty.isGone = true
        fragment.binding.tvEmpty.isGone = true

        AppUtils.log(list.joinToString(separator = "\n"))
        (fragment.binding.rvVideos.adapter as MoviesAdapter).addMovies(list)
    }

}
