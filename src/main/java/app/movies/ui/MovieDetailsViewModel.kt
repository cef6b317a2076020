package app.movies.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import app.dictionary.TtsManager
import app.dictionary.VideoRepository

class MovieDetailsViewModel(application: Application) : AndroidViewModel(application) {

    val repository: VideoRepository = VideoRepository()


    /**
     * Initializes text-to-speech once per creation of this ViewModel, before the screen reads
     * movieDetails.
     */
    init {
        TtsManager.initialize()
    }

    val movieDetails: LiveData<MovieDetailsItem> = repository.movieDetails

}
