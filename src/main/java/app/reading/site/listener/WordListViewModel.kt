/*
 * Gives the word list screen the dictionary repository's keyword results and the watch-later
 * repository's removal results. Each field refers to the repository's own LiveData object. state
 * is a SingleLiveEvent, which marks every new value as pending.
 */
package app.reading.site.listener

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import app.dictionary.DictionaryRepository
import app.dictionary.WatchLaterRepository
import app.dictionary.WatchLaterRepository.WatchLaterChange
import app.ui.common.SingleLiveEvent

class WordListViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val wordRepository: DictionaryRepository = DictionaryRepository.getInstance()
    @JvmField val settingsRepository: WatchLaterRepository = WatchLaterRepository.getInstance()

    val words: MutableLiveData<List<WordDbItem>> = wordRepository.keywordResults
    var state: SingleLiveEvent<WatchLaterChange> = settingsRepository.removeResult
}
