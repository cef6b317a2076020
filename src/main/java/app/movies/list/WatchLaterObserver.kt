/*
 * Stores each new list of watch-later IDs on the fragment; an empty adapter triggers a movie
 * fetch, otherwise only the shown items' watch-later flags are refreshed.
 */
package app.movies.list

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.movies.ui.MoviesAdapter
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.SortBy

/**
 * Observes the watch later video IDs.
 */
class WatchLaterObserver(private val fragment: WatchLaterMoviesFragment) : Observer<Any?> {

override fun onChanged(response: Any?) {
        val list = response as List<String>
        fragment.videoIds = list

        // For example, the first emission finds 0 items and fetches; a later emission after rows
        // have loaded does not refetch.
        if (fragment.binding.rvVideos.adapter?.itemCount == 0) {
            fragment.binding.progressBar.isVisible = true
            val info = FilterInfo(sortBy = SortBy.WATCH_LATER_YOUTUBE)
            fragment.viewModel.fetchYoutubeMovies(filter = info)
        } else {
            (fragment.binding.rvVideos.adapter as MoviesAdapter).updateWatchLater(fragment.videoIds)
        }
    }

}
