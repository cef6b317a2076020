/*
 * Connects the words screen to the singleton repository: it re-exposes search results and learned
 * words, and runs writes and loads in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package app.dictionary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import app.dictionary.wordsByCategoryCoroutine
import kotlinx.coroutines.launch
import com.ralrivan.engquiz.data.model.db.data.WordDbItem

class WordListViewModel(application: Application) : AndroidViewModel(application) {
    val repository: DictionaryRepository = DictionaryRepository.getInstance()

    val words = repository.searchResults

    val learnedWords = repository.learnedWords

    fun saveWords(words: List<WordDbItem>) {
        repository.updateItems(viewModelScope, getApplication(), words)
    }

    fun wordsByCategoryCoroutine(category: String) {
        viewModelScope.launch { repository.wordsByCategoryCoroutine(getApplication(), category) }
    }

    fun getLearnedWords() = repository.getLearnedWords(viewModelScope, getApplication())

    /**
     * An alias of saveWords: adding words to learn goes through the same repository update.
     */
    fun addToLearn(words: List<WordDbItem>) = saveWords(words)
}
