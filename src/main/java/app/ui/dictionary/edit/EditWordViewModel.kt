/*
 * Saves an edited word by passing it as a one-item list to the shared DictionaryRepository, within
 * this view model's coroutine scope.
 */
package app.ui.dictionary.edit

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import com.ralrivan.engquiz.data.model.db.data.WordDbItem

class EditWordViewModel(application: Application) : AndroidViewModel(application) {

    private val repository = DictionaryRepository.getInstance()

    fun updateItem(item: WordDbItem) {
        repository.updateItems(viewModelScope, getApplication(), mutableListOf(item))
    }
}
