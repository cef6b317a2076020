/*
 * Holds a VideoRepository of its own and the FilterInfoHolder instance, and exposes their live
 * data under screen-facing names. Fragments can then observe movies, filters, loading, errors and
 * ids without touching the repositories.
 */
package app.movies.ui

import android.app.Application
import app.dictionary.FilterInfoHolder
import app.dictionary.VideoRepository
import app.ui.common.SingleLiveEvent
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.data.model.local.FilterInfo

class MoviesViewModel(app: Application) : androidx.lifecycle.AndroidViewModel(app) {

    /**
     * A new repository is made for each view model instance, while the filter holder comes from
     * getInstance.
     */
    val movieRepository = VideoRepository()

    val filterRepository = FilterInfoHolder.getInstance()

    val moviesLiveData: androidx.lifecycle.MutableLiveData<List<MovieItem>> = movieRepository.movies


    val filtersLiveData: androidx.lifecycle.MutableLiveData<FilterInfo> = filterRepository.filterInfo

    val loadingLiveData: androidx.lifecycle.MutableLiveData<Boolean> = movieRepository.refreshing

    val loadingEvent: SingleLiveEvent<Boolean> = movieRepository.triggerEvent

    val hasMoreLiveData: androidx.lifecycle.MutableLiveData<Boolean> = movieRepository.errorState

    val errorLiveData: androidx.lifecycle.MutableLiveData<Boolean> = movieRepository.emptyState

    /**
     * The cast is unchecked, so a wrong element type would only fail when an element is read as a
     * String.
     */
    @Suppress("UNCHECKED_CAST")
    val idsLiveData = movieRepository.videoIds as androidx.lifecycle.MutableLiveData<List<String>>

    val stateLiveData = movieRepository.changeEvent

}
