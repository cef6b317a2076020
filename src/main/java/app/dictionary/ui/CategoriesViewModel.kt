/*
 * Holds the singleton dictionary repository and re-exposes its topics for a categories screen to
 * read.
 */
package app.dictionary.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.DictionaryRepository

class CategoriesViewModel(application: Application) : AndroidViewModel(application) {
    val repository: DictionaryRepository = DictionaryRepository.getInstance()
    val topics = repository.topics
}
