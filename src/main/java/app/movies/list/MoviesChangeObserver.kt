/*
 * Takes each new batch of movies for the watch-later screen and marks as watch-later every item
 * whose video id is in the fragment's videoIds. It then hides the progress bar and the empty-state
 * views, logs the batch and hands it to the list adapter.
 */
package app.movies.list

import android.view.View
import androidx.lifecycle.Observer
import app.movies.ui.MoviesAdapter
import app.ui.dialog.AppUtils.log
import com.ralrivan.engquiz.data.model.firestore.MovieItem

class MoviesChangeObserver(private val fragment: WatchLaterMoviesFragment) :
    Observer<Any> {
    override fun onChanged(it: Any?) {
        // The observed value must be a List of MovieItem; any other value fails this cast.
        val data = it as List<MovieItem>
        for (item in data) {
            if (fragment.videoIds.contains(item.videoId)) item.isWatchLater = true
        }
        fragment.binding.progressBar.setVisibility(View.GONE)
        fragment.binding.ivEmpty.setVisibility(View.GONE)
        fragment.binding.tvEmpty.setVisibility(View.GONE)
        log(data.joinToString("\n"))
        (fragment.binding.rvVideos.adapter as MoviesAdapter).addMovies(data)
    }
}
