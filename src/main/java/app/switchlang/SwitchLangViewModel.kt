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
     * The repository's own LiveData is used, so every holder of repository.isLoaded sees the same
     * value.
     */
    val loading: MutableLiveData<Boolean> = repository.isLoaded

    /**
     * Clears the shared downloader's callback so it no longer points into this cleared view model.
     */
    override fun onCleared() {
        DictionaryDownloader.getInstance().callback = null
    }
}
