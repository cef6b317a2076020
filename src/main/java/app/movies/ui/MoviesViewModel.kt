package app.movies.ui

import android.app.Application
import app.dictionary.FilterInfoHolder
import app.dictionary.VideoRepository
import app.ui.common.SingleLiveEvent
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.data.model.local.FilterInfo

class MoviesViewModel(app: Application) : l.r.a(app) {

    /**
     * Each view model gets its own VideoRepository, but filterRepository is the shared
     * FilterInfoHolder instance.
     */
    val movieRepository = VideoRepository()

    val filterRepository = FilterInfoHolder.getInstance()

    /**
     * These fields hold references to the repositories' own objects, so the state lives in the
     * repositories.
     */
    val moviesLiveData: l.r.v_2<List<MovieItem>> = movieRepository.movies


    val filtersLiveData: l.r.v_2<FilterInfo> = filterRepository.filterInfo

    val loadingLiveData: l.r.v_2<Boolean> = movieRepository.refreshing

    val loadingEvent: SingleLiveEvent<Boolean> = movieRepository.triggerEvent

    val hasMoreLiveData: l.r.v_2<Boolean> = movieRepository.errorState

    val errorLiveData: l.r.v_2<Boolean> = movieRepository.emptyState

    val idsLiveData: l.r.v_2<List<String>> = movieRepository.videoIds

    val stateLiveData = movieRepository.changeEvent

}
