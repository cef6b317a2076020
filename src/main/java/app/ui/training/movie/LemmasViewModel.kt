/*
 * Exposes the repository's processing flag as a one-shot loading event, and its lemma list, so the
 * UI observes repository state directly.
 */
package app.ui.training.movie

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.DictionaryRepository
import app.ui.common.SingleLiveEvent
import com.ralrivan.engquiz.data.model.local.Lemma

class LemmasViewModel(application: Application) : AndroidViewModel(application) {
    val loading: SingleLiveEvent<Boolean> = DictionaryRepository.getInstance().isProcessing

    val lemmas: MutableLiveData<List<Lemma>> = DictionaryRepository.getInstance().lemmas
}
