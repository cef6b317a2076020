/*
 * Reacts to a new saved video id list: stores it on the fragment and, if the list shows no items
 * yet, starts the first explore-videos query for the current filters through the fragment's movie
 * repository; otherwise it only passes the list to the adapter's updateWatchLater. Every query
 * built here is capped at 10 results.
 */
package app.movies.ui

import androidx.lifecycle.Observer
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.data.model.local.LEVEL
import com.ralrivan.engquiz.data.model.local.SortBy
import com.ralrivan.engquiz.data.model.local.TYPE
import com.ralrivan.engquiz.ui.movies.MoviesListFragment

class MoviesListObserver(
    private val fragment: MoviesListFragment,
) : Observer<Any> {

    override fun onChanged(t: Any) {
        val list = t as List<String>
        fragment.selectedItems = list

        if (fragment.binding!!.rvVideos.adapter?.itemCount == 0) {
            // Nothing shown yet: run the first query for the current filters
            val filters = fragment.filterInfo
            val repository = fragment.viewModel.movieRepository
            if (filters.sortBy == SortBy.WATCH_LATER) {
                // Only the first 10 ids are queried, so with 14 saved the last 4 are left out;
                // with none saved the empty state is set instead.
                val ids = list.take(10)
                if (ids.isEmpty()) {
                    repository.emptyState.value = true
                } else {
                    val query = Firebase.firestore.collection("exploreVideos")
                        .limit(10L)
                        .whereIn("videoId", ids)
                    repository.fetchFiltered(query, filters)
                }
            } else {
                // Cleared first so the DEFAULT path leaves no earlier query on the repository.
                repository.pendingQuery = null
                if (filters.sortBy == SortBy.DEFAULT) {
                    repository.randomIds.clear()
                    repository.loadExploreConfig(filters)
                } else {
                    var query: Query = Firebase.firestore.collection("exploreVideos")
                        .limit(10L)
                    // level is compared and queried as it is, while type is queried by its value.
                    if (filters.level != LEVEL.ALL) {
                        query = query.whereEqualTo("level", filters.level)
                    }
                    if (filters.type != TYPE.ALL) {
                        query = query.whereEqualTo("category", filters.type.value)
                    }
                    // Reached only with sortBy neither DEFAULT nor WATCH_LATER, so every query
                    // here is ordered by viewedCount, highest first.
                    if (filters.sortBy != SortBy.DEFAULT) {
                        query = query.orderBy("viewedCount", Query.Direction.DESCENDING)
                    }
                    // Stored on the repository before fetchQuery runs it.
                    repository.pendingQuery = query
                    repository.fetchQuery(query)
                }
            }
        } else {
            (fragment.binding!!.rvVideos.adapter as MoviesAdapter).updateWatchLater(fragment.selectedItems)
        }
    }
}
