package app.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.DictionaryRepository
import app.dictionary.TranslationManager
import app.dictionary.VideoRepository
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
}
