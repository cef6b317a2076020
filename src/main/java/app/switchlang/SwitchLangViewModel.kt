package app.switchlang

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.DictionaryDownloader
import app.dictionary.DictionaryRepository

class SwitchLangViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: DictionaryRepository = DictionaryRepository.getInstance()

    val progress: MutableLiveData<Float> = MutableLiveData()
    val statusMessage: MutableLiveData<String> = MutableLiveData()
    /**
     * Failures of this screen's download only: a shared, sticky LiveData would show an earlier
     * failure again to every new language screen.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Clears the shared downloader's callback so it no longer points into this cleared view model.
     */
    override fun onCleared() {
        DictionaryDownloader.getInstance().callback = null
    }
}
