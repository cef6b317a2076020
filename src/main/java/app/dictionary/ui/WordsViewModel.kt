package app.dictionary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.DictionaryRepository

class WordsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Both LiveData fields are read once from the repository at construction.
     */
    val repository = DictionaryRepository.getInstance()
    val wordsLiveData = repository.toLearnWords
    val sortedWordsLiveData = repository.wordPairs
}
