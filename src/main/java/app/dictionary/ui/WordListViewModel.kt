package app.dictionary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import com.ralrivan.engquiz.data.model.db.data.WordDbItem

class WordListViewModel(application: Application) : AndroidViewModel(application) {
    val repository: DictionaryRepository = DictionaryRepository.getInstance()

    val words = repository.searchResults

    val learnedWords = repository.learnedWords

    fun saveWords(words: List<WordDbItem>) {
        // Work launched in viewModelScope ends when this ViewModel is cleared.
        repository.updateItems(viewModelScope, getApplication(), words)
    }
}
