/*
 * Holds one VideoRepository and exposes its movieDetails. Each value written to movieId triggers
 * loadExamChunks for that id through a forever observer. Constructing it also calls
 * TtsManager.getInstance().
 */
package app.movies.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import app.dictionary.TtsManager
import app.dictionary.VideoRepository

class MovieDetailsViewModel(application: Application) : AndroidViewModel(application) {

    val repository: VideoRepository = VideoRepository()


    init {
        TtsManager.getInstance()
    }

    val movieDetails: LiveData<MovieDetailsItem> = repository.movieDetails

    /** The clip whose chunks the editor shows; setting it loads them again. */
    @JvmField
    val movieId = androidx.lifecycle.MutableLiveData<String>()
    /**
     * observeForever ignores lifecycles, so this observer stays attached until onCleared removes
     * it.
     */
    private val reload = androidx.lifecycle.Observer<String> { getMovieDetails(it) }

    init {
        movieId.observeForever(reload)
    }

    fun getMovieDetails(id: String) = repository.loadExamChunks(id)

    /**
     * Without this removal, movieId would keep the view model alive through the observer.
     */
    override fun onCleared() = movieId.removeObserver(reload)

}
