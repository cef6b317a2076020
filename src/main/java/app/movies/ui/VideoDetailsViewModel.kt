/*
 * Exposes a new VideoRepository's movieDetails, shareUri and wordEvent as LiveData for a details
 * screen. uri and translation are vars, so reassigning them detaches them from the repository.
 */
package app.movies.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ralrivan.engquiz.data.model.firestore.MovieDetailsItem
import app.dictionary.VideoRepository

class VideoDetailsViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val repository: VideoRepository = VideoRepository()
    val movieDetails: LiveData<MovieDetailsItem> = repository.movieDetails
    var uri: LiveData<Uri?> = repository.shareUri
    var translation: LiveData<String> = repository.wordEvent

}
