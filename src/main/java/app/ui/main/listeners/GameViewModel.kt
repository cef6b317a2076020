/*
 * Drives one round of the word game: it loads a random caption item from Firestore for the chosen
 * complexity, collects answers and decides win or loss, and publishes results through LiveData
 * fields. Loading takes two steps: while lastChunkTimestamp is -1 the complexity document is
 * fetched first, and otherwise the items collection is queried from a random timestamp. Firestore
 * callbacks go to separate listener classes that receive this model, so settings, videos and
 * userResult are shared with them and with the UI.
 */
package app.ui.main.listeners

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.SettingsStore
import app.ui.dialog.AppUtils
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.GameResult
import com.ralrivan.engquiz.data.model.UserResult
import com.ralrivan.engquiz.data.model.firestore.Video
import com.ralrivan.engquiz.data.model.local.Settings
import com.ralrivan.engquiz.data.model.local.VideoInfo
import com.ralrivan.engquiz.ui.main.MainFragment
import kotlin.random.Random

class GameViewModel(application: Application) : AndroidViewModel(application) {

    lateinit var videos: MutableList<Video>
    lateinit var settings: Settings
    lateinit var userResult: UserResult
    /**
     * Milliseconds from System.currentTimeMillis. The win time is measured from it: starting at
     * 1000 and winning at 46000 gives 45000.
     */
    var startTime: Long = 0


    @JvmField var isLoading = MutableLiveData<Boolean>()
    @JvmField var errorMessage = MutableLiveData<String>()
    @JvmField var isWon = MutableLiveData<Boolean>()
    @JvmField var isChunkLoading = MutableLiveData<Boolean>()
    @JvmField var currentVideoInfo = MutableLiveData<VideoInfo>()
    @JvmField var gameResults = MutableLiveData<List<GameResult>>()
    @JvmField var answers = MutableLiveData<ArrayList<String>>()
    @JvmField var wordPairs = MutableLiveData<List<Pair<String, String>>>()

    val settingsRepository = SettingsStore()

    init {
        videos = arrayListOf()
        userResult = UserResult()
        // Settings are read once at construction; changes are written back through saveSettings.
        settings = settingsRepository.loadSettings(application)
    }


    /**
     * -1 means no timestamp bound is known for the current complexity, and it makes loadChunks
     * fetch the complexity document first.
     */
    var lastChunkTimestamp: Long = -1



    /**
     * Precondition: videos holds at least one video, since index 0 is read without a check.
     */
    fun checkAnswer(videoId: String, adtUsed: Boolean) {
        val currentVideo = videos[0]

        // Splitting on single spaces and joining with one space rebuilds the same string, so the
        // answer is just the trimmed clearedText. For example, " hello world " becomes "hello
        // world" and must equal the argument exactly.
        val answer = currentVideo.clearedText.trim().split(" ").toList().joinToString(" ")
        if (answer == videoId) {
            isWon.postValue(true)
            userResult.time = System.currentTimeMillis() - startTime
            AppUtils.playSound(getApplication(), R.raw.win)
            return
        }

        val currentAnswers = answers.value
        // The round is lost once the answer count reaches the word count: for clearedText "a b c",
        // a third answer without a match posts false.
        if (currentAnswers != null && videos[0].clearedText.split(" ").size == currentAnswers.size) {
            isWon.postValue(false)
            recordError()
        }

        // If both this and the count check hold, the error is recorded twice.
        if (adtUsed) {
            isWon.postValue(false)
            recordError()
        }

    }



    fun recordError() {
        userResult.errors++
        AppUtils.playSound(getApplication(), R.raw.error)
    }


    fun getComplexityKey(): String {
        // Gives the Firestore path segment; any complexity other than easy or medium maps to
        // "long".
        return when {
            settings.complexity == MainFragment.Complexity.easy -> "short"
            settings.complexity == MainFragment.Complexity.medium -> "middle"
            else -> "long"
        }
    }

    fun loadChunks() {
        // Without a network no load starts, and only a generic error message is posted.
        if (!AppUtils.isNetworkAvailable(getApplication<Application>().applicationContext)) {
            errorMessage.postValue(getApplication<Application>().applicationContext?.getString(R.string.smth_went_worng))
            return
        }

        val complexity = getComplexityKey()

        if (lastChunkTimestamp == -1L) {
            // Fetch the document for the current complexity
            val firestore = FirebaseFirestore.getInstance()
            val path = "allChunks/${complexity}/"
            // trimEnd drops the trailing slash so the path names a document, such as
            // allChunks/short.
            firestore.document(path.trimEnd('/'))
                .get()
                .addOnSuccessListener(ItemsCountListener(this))
                .addOnFailureListener(DocumentLoadFailureListener(this))
        }
        else {
            // nextLong's upper bound is exclusive and must be above 0, so lastChunkTimestamp has
            // to be positive here.
            loadItemsFrom(Random.nextLong(0L, lastChunkTimestamp))
        }

    }



    fun addAnswer(value: String, text: String) {
        if (answers.value == null) {
            // setValue must run on the main thread, and adding to the list afterwards does not
            // notify observers.
            answers.value = arrayListOf()
        }
        answers.value?.add(value)
        checkAnswer(text, false)
    }



    fun loadItemsFrom(date: Long) {

        Log.d("logdg", "load from: $date")


        isLoading.postValue(true)
        isChunkLoading.postValue(true)


        val complexity = getComplexityKey()

        // The query yields at most one item: the earliest whose timestamp is at or after date, so
        // a random date picks a random item.
        FirebaseFirestore.getInstance()
            .collection("allChunks/${complexity}/items")
            .whereGreaterThanOrEqualTo("timestamp", date)
            .orderBy("timestamp", Query.Direction.ASCENDING)
            .limit(1L)
            .get()
            .addOnSuccessListener(VideosLoadedListener(this))
            .addOnFailureListener(VideoLoadFailureListener(this))
            .addOnCanceledListener(LoadCancelListener(this))
            .addOnCompleteListener(VideoLoadCompleteListener(this))


    }


    fun saveSettings() {
        settingsRepository.saveSettings(getApplication(), settings)
    }

    /**
     * Stores the new settings and starts over with the items of the new complexity, whose count is
     * fetched again.
     */
    fun saveSettingsAndInitWords(settings: Settings) {
        // Settings are replaced before loadChunks runs, so getComplexityKey already returns the
        // new key.
        this.settings = settings
        saveSettings()
        lastChunkTimestamp = -1
        loadChunks()
    }

    fun reset() {
        // A fresh UserResult keeps the errors and time of the previous round from carrying over.
        userResult = UserResult()
        loadChunks()
    }


}
