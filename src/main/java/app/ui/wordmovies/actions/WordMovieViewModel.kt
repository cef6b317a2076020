package app.ui.wordmovies.actions

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import app.dictionary.VideoRepository
import data.phrase.WordVideosResponse
import androidx.lifecycle.MutableLiveData as v_2

class WordMovieViewModel(application: Application) : AndroidViewModel(application) {
    val repository = VideoRepository()
    /**
     * These refer to the repository's own objects, so its updates show through them.
     */
    var videoUri: v_2<Uri?> = repository.shareUri
    var word: v_2<String> = repository.wordEvent
    val videos: v_2<WordVideosResponse?> = repository.wordVideos

    fun loadVideos(word: String) = repository.loadWordVideos(word)

}
