package app.movies.list

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.movies.ui.MoviesAdapter
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.SortBy

/**
 * Observes the YouTube video IDs.
 *
 * @property fragment The fragment hosting the list.
 */
class YouTubeMoviesObserver(private val fragment: YouTubeMoviesFragment) : Observer<Any?> {

/**
     * Invoked when the video IDs change.
     * @param response The list of video IDs.
     */
override fun onChanged(response: Any?) {
        // The LiveData must emit a list; any other value makes this cast throw.
        val list = response as List<String>
        fragment.videoIds = list
// Zero items means a fresh load, so explore videos are fetched; otherwise only the watch-later
// flags of shown items are updated.
if (fragment.binding.rvVideos.adapter?.itemCount == 0) {
            fragment.binding.progressBar.isVisible = true
            val filterInfo = FilterInfo(SortBy.WATCH_LATER)
            fragment.viewModel.repository.loadExploreVideos(filterInfo)
        } else {
            (fragment.binding.rvVideos.adapter as MoviesAdapter).updateWatchLater(fragment.videoIds)
        }
    }

}
