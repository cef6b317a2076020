/*
 * Gives training screens the repository's training info, words to learn and word pairs, and
 * launches saves of learned and repeated status. The view model keeps no state of its own; every
 * value is read from the shared repository instance.
 */
package app.ui.training.match

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dictionary.saveLearnedStatusCoroutine
import app.dictionary.saveRepeatedStatusCoroutine
import kotlinx.coroutines.launch
import app.dictionary.DictionaryRepository
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo

class WordTrainingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Exposed as a plain field to Java callers, with no getter.
     */
    @JvmField
    val repository = DictionaryRepository.getInstance()
    val trainingInfo: LiveData<MutableList<WordTrainingInfo>> = repository.trainingWords

    val wordItems = repository.toLearnWords

    val filteredWords: MutableLiveData<Pair<List<WordDbItem>, List<WordDbItem>>> = repository.wordPairs

    fun saveLearnedWords() {
        // Launched in viewModelScope, so a save still running is cancelled when this view model is
        // cleared.
        viewModelScope.launch { repository.saveLearnedStatusCoroutine(getApplication()) }
    }

    fun saveRepeatedWords() {
        viewModelScope.launch { repository.saveRepeatedStatusCoroutine(getApplication()) }
    }
}
