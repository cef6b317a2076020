package app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.BillingState
import app.dictionary.DictionaryRepository
import app.dictionary.TranslationManager
import app.dictionary.VideoRepository
import com.android.billingclient.api.SkuDetails
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class MainViewModel constructor(application: Application) : AndroidViewModel(application) {

    @JvmField
    val configStore = DictionaryRepository.getInstance()
    /**
     * Fixed pool of four threads. Extra submitted tasks wait in the queue until a thread is free.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(4)

    @JvmField
    val trRepo = TranslationManager.getInstance()

    @JvmField
    val videoRepo = VideoRepository()
    /**
     * This must stay below videoRepo because initializers run in declaration order. It is the same
     * LiveData instance as statusEvent.
     */
    @JvmField
    val status = videoRepo.statusEvent

    /** A shared YouTube link to open in the movie details dialog. */
    val youtubeLink = MutableLiveData<String>()

    /**
     * Start-up load of the bundled word levels (assets), so that the A1 check for free users has its
     * list. It reads no Room data, so the "database-name" file is not created here.
     */
    fun updateYogaDbByDefault() {
        configStore.loadCoveredLemmas(getApplication())
    }

    fun fetchYoutube(link: String) {
        youtubeLink.value = link
    }

    fun updateSkuDetails(list: List<SkuDetails>) {
        BillingState.getInstance().skuDetails.postValue(list)
    }
}
