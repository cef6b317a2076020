/*
 * Applies new filter settings to the movies list: outside watch later, only a FilterInfo unequal
 * to the current one is stored and reloaded; watch later always clears the list and reloads, even
 * with unchanged filters.
 */
package app.movies.ui

import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.local.FilterInfo
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.ui.movies.MoviesListFragment

class MoviesFilterObserver(
    private val fragment: MoviesListFragment
) : Observer<Any> {
    override fun onChanged(t: Any) {
        val info: FilterInfo = t as FilterInfo

        if (info.sortBy != SortBy.WATCH_LATER) {
            if (fragment.filterInfo != info) {
                // Assigned before reload: the ids observer that reload triggers queries with it.
                fragment.filterInfo = info
                fragment.reload(info)
            }
        } else {
            (fragment.binding!!.rvVideos.adapter as MoviesAdapter).clear()
            fragment.viewModel.movieRepository.loadExploreVideos(info)
            // In this branch the filters are stored only after the load call.
            fragment.filterInfo = info
        }
    }
}
