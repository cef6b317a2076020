/*
 * Takes a loaded batch of movies and marks those whose videoId is in fragment.selectedItems as
 * watch-later. It then hides the progress bar and appends the batch to the list adapter. When
 * sorting by WATCH_LATER, only the selected movies are appended. Flags are only set to true here,
 * never cleared.
 */
package app.movies.ui

import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.util.AppUtils.invisible
import com.ralrivan.engquiz.ui.movies.MoviesListFragment

class MoviesLoadedObserver(private val fragment: MoviesListFragment) : Observer<List<MovieItem>> {

    override fun onChanged(t: List<MovieItem>) {
        t.forEach { m ->
            if (fragment.selectedItems.contains(m.videoId)) {
                m.isWatchLater = true
            }
        }
        // binding must be non-null when a batch arrives, or the !! throws.
        fragment.binding!!.progressBar.invisible()
        if (fragment.filterInfo.sortBy == SortBy.WATCH_LATER) {
            // The filter uses the same selectedItems check as the flagging loop above.
            val items: MutableList<MovieItem> = mutableListOf()
            t.forEach { m ->
                if (fragment.selectedItems.contains(m.videoId)) {
                    items.add(m)
                }
            }
            (fragment.binding!!.rvVideos.adapter as MoviesAdapter).addMovies(items)
        } else {
            (fragment.binding!!.rvVideos.adapter as MoviesAdapter).addMovies(t)
        }
    }
}
