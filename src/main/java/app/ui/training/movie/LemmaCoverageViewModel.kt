/*
 * Exposes the repository's lemma coverage LiveData and its learned-words SingleLiveEvent for the
 * UI to observe; it loads nothing itself.
 */
package app.ui.training.movie

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.DictionaryRepository
import app.ui.common.SingleLiveEvent
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.LemmaCoverage

class LemmaCoverageViewModel(application: Application) : AndroidViewModel(application) {
    val coverage: MutableLiveData<LemmaCoverage> = DictionaryRepository.getInstance().lemmaCoverage
    val wordItems: SingleLiveEvent<List<WordDbItem>> = DictionaryRepository.getInstance().learnedWords

}
