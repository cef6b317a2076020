/*
 * Exposes a VideoRepository's live data to the word movie screen, and each fields refers to the
 * repository's own object rather than a copy.
 */
package app.ui.wordmovies.actions

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.dictionary.VideoRepository
import data.phrase.WordVideosResponse
import androidx.lifecycle.MutableLiveData

class WordMovieViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Every view model instance creates its own repository.
     */
    val repository = VideoRepository()
    var videoUri: MutableLiveData<Uri?> = repository.shareUri
    var word: MutableLiveData<String> = repository.wordEvent
    val videos: MutableLiveData<WordVideosResponse?> = repository.wordVideos

    /**
     * Anything the repository posts to its live data reaches observers of these fields.
     */
    fun loadVideos(word: String) = repository.loadWordVideos(word)

}
