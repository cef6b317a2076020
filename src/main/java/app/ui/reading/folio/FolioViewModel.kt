/*
 * Holds the reader screen's dictionary data: keyword word results, translation events and lookup
 * messages. Each is the dictionary repository's own LiveData object, so repository updates reach
 * observers of this view model. It also builds a fixed pool of four threads and keeps a
 * TranslationManager instance in private fields.
 */
package app.ui.reading.folio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import app.dictionary.DictionaryRepository
import app.dictionary.TranslationManager
import app.translation.model.GoogleTranslateItem
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FolioViewModel(application: Application) : AndroidViewModel(application) {
    private val executor: ExecutorService
    @JvmField val repository: DictionaryRepository = DictionaryRepository.getInstance()
    private val settingsRepository = TranslationManager.getInstance()

    val words: MutableLiveData<List<WordDbItem>>
    val sourceLiveData: MutableLiveData<GoogleTranslateItem>
    val errorMessage: MutableLiveData<String>

    init {
        executor = Executors.newFixedThreadPool(4)
        words = repository.keywordResults
        sourceLiveData = repository.translationEvents
        // errorMessage refers to the repository's lookupKeyword LiveData under a different name.
        errorMessage = repository.lookupKeyword
    }
}
