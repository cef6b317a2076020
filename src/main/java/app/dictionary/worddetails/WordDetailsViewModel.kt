/*
 * Gives the word details screen the video repository's results and loaded flag, along with the
 * dictionary repository for saving words. Writes run in viewModelScope, so they are cancelled when
 * the view model is cleared.
 */
package app.dictionary.worddetails

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import app.dictionary.TranslationManager
import app.dictionary.VideoRepository
import com.ralrivan.engquiz.data.model.db.data.WordDbItem

class WordDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val phraseRepository = VideoRepository()
    var videosLiveData = phraseRepository.wordVideos
    var showHintLiveData = phraseRepository.loaded
    val wordRepository = DictionaryRepository.getInstance()
    val translationRepository = TranslationManager.getInstance()
    val wordsLiveData = wordRepository.keywordResults

    /**
     * A null word loads nothing but sets the loaded flag to true, so the screen's show-more button
     * is still enabled.
     */
    fun loadVideos(word: String?) {
        if (word != null) {
            phraseRepository.loadWordVideos(word)
        } else {
            showHintLiveData.value = true
        }
    }

    /**
     * The scope and the application context are passed on, so the repository runs its work in the
     * view model's lifetime.
     */
    fun addToLearning(word: WordDbItem) = wordRepository.addToLearning(viewModelScope, getApplication(), word)

    fun saveWords(items: List<WordDbItem>) {
        wordRepository.updateItems(viewModelScope, getApplication(), items)
    }
}
