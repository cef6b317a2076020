/*
 * Exposes the repository's to-learn and word-pair LiveData and starts loads in viewModelScope, so
 * the work stops when the model is cleared. getWordsToRepeat launches repeatWordListCoroutine
 * itself, while the other two methods pass the scope to the repository.
 */
package app.dictionary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import app.dictionary.repeatWordListCoroutine
import kotlinx.coroutines.launch

class WordsViewModel(application: Application) : AndroidViewModel(application) {

    val repository = DictionaryRepository.getInstance()
    val wordsLiveData = repository.toLearnWords
    val sortedWordsLiveData = repository.wordPairs

    fun getWordsToRepeat() {
        viewModelScope.launch { repository.repeatWordListCoroutine(getApplication()) }
    }

    fun getWordsToLearn() = repository.getWordsToLearn(viewModelScope, getApplication())

    fun getLearnedWords() = repository.getLearnedWords(viewModelScope, getApplication())
}
