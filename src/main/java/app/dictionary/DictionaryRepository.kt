/*
 * Holds the app-wide dictionary state as one shared instance whose LiveData fields carry the
 * results of database lookups, status changes, lemma lists and topic lists to observers. Each
 * database method launches a coroutine on the caller's scope, gets the words DAO from AppDatabase,
 * and then writes its result into one of the fields instead of returning it. Keyword lookup tries
 * exact matches, then form matches, and falls back to TranslationManager when neither finds
 * anything. Lemma lists are read once from bundled JSON assets and kept in memory for the life of
 * the process.
 */
package app.dictionary

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.translation.model.GoogleTranslateItem
import app.ui.common.SingleLiveEvent
import app.ui.dialog.AppUtils
import com.google.gson.GsonBuilder
import com.ralrivan.engquiz.data.model.db.data.AppDatabase
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.firestore.TrConfig
import com.ralrivan.engquiz.data.model.local.Lemma
import com.ralrivan.engquiz.data.model.local.LemmaCoverage
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo
import com.ralrivan.engquiz.domain.CategoriesConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

class DictionaryRepository private constructor() {

    /**
     * Statuses are stored as ordinals (NEW 0, IN_PROGRESS 1, TO_REPEAT 2, LEARNED 3), so
     * reordering these constants changes the meaning of rows already saved.
     */
    enum class WordStatus {
        NEW, IN_PROGRESS, TO_REPEAT, LEARNED
    }

    // Words ending in "'s" that are looked up as they are, without stripping the suffix
    @JvmField
    val contractions = listOf(
        "he's", "she's", "it's", "there's", "what's", "how's", "where's"
    )

    @JvmField
    var config = TrConfig()
    private val gson = GsonBuilder().setLenient().create()
    @JvmField
    val isGrammarLoading = MutableLiveData<Boolean>()

    @JvmField
    var topics = MutableLiveData<List<CategoriesConfig.TopicItem>>()
    @JvmField
    var toLearnWords = MutableLiveData<List<WordDbItem>>()
    @JvmField
    var learnedWords = SingleLiveEvent<List<WordDbItem>>()
    /**
     * Starts as a pair of empty lists, so observers read a non-null value before anything is
     * posted.
     */
    @JvmField
    var wordPairs = MutableLiveData<Pair<List<WordDbItem>, List<WordDbItem>>>(Pair(ArrayList(), ArrayList()))
    @JvmField
    var trainingInfo = MutableLiveData<List<WordTrainingInfo>> (ArrayList())
    /** The training words under the names the trainings use; the list is always an ArrayList. */
    @Suppress("UNCHECKED_CAST")
    val trainingWords get() = trainingInfo as MutableLiveData<MutableList<WordTrainingInfo>>
    /**
     * Returns the same LiveData object as trainingWords and trainingInfo, so a value set through
     * any of the three reaches observers of all of them.
     */
    val wordTrainingInfos get() = trainingWords
    @JvmField
    val searchResults = SingleLiveEvent<List<WordDbItem>>()
    @JvmField
    val keywordResults = SingleLiveEvent<List<WordDbItem>>()
    @JvmField
    val translationEvents = SingleLiveEvent<GoogleTranslateItem>()
    @JvmField
    val lookupKeyword = SingleLiveEvent<String>()
    /**
     * Declared as MutableLiveData but holds a SingleLiveEvent, so callers see the wider type while
     * delivery follows SingleLiveEvent.
     */
    @JvmField
    var lemmas: MutableLiveData<List<Lemma>> = SingleLiveEvent()
    @JvmField
    val isLoaded = MutableLiveData<Boolean>()
    @JvmField
    val lemmaCoverage = MutableLiveData<LemmaCoverage>()
    @JvmField
    val isProcessing = SingleLiveEvent<Boolean>()
    @JvmField
    var lemmasA1 = emptyList<Lemma>()
    @JvmField
    var lemmasA2 = emptyList<Lemma>()
    @JvmField
    var lemmasB1 = emptyList<Lemma>()
    @JvmField
    var lemmasB2 = emptyList<Lemma>()
    @JvmField
    var lemmasC1 = emptyList<Lemma>()
    @JvmField
    var lemmasC2 = emptyList<Lemma>()
    /**
     * Holds every level in order A1, A2, B1, B2, C1, C2 once loadCoveredLemmas has run, and stays
     * empty until then.
     */
    @JvmField
    var allLemmas: MutableList<Lemma> = ArrayList()

    companion object {
        // Volatile together with the synchronized second check in getInstance means only one
        // instance is built when threads race on the first call.
        @Volatile
        private var instance: DictionaryRepository? = null

        fun getInstance(): DictionaryRepository {
            return instance ?: synchronized(this) {
                instance ?: DictionaryRepository().also { instance = it }
            }
        }
    }

    /**
     * Runs only while allLemmas is empty, so repeat calls cost nothing. All six assets are read
     * and parsed on the calling thread. A missing asset or bad JSON throws before allLemmas is
     * filled, so the next call tries again.
     */
    fun loadCoveredLemmas(application: Application) {
        if (allLemmas.isEmpty()) {
            val lemmaListType = LemmaListType().type
            val lemmasA1jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasa1.json")
                .bufferedReader()
                .use { it.readText() }
            val lemmasA2jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasa2.json")
                .bufferedReader()
                .use { it.readText() }
            val lemmasB1jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasb1.json")
                .bufferedReader()
                .use { it.readText() }
            val lemmasB2jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasb2.json")
                .bufferedReader()
                .use { it.readText() }
            val lemmasC1jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasc1.json")
                .bufferedReader()
                .use { it.readText() }
            val lemmasC2jsonString = application.applicationContext.assets.open("lemmas/coveredLemmasc2.json")
                .bufferedReader()
                .use { it.readText() }

            // Each per-level list is replaced as a whole with the parsed result, using the list
            // type that LemmaListType supplies.
            lemmasA1 = gson.fromJson(lemmasA1jsonString, lemmaListType)
            lemmasA2 = gson.fromJson(lemmasA2jsonString, lemmaListType)
            lemmasB1 = gson.fromJson(lemmasB1jsonString, lemmaListType)
            lemmasB2 = gson.fromJson(lemmasB2jsonString, lemmaListType)
            lemmasC1 = gson.fromJson(lemmasC1jsonString, lemmaListType)
            lemmasC2 = gson.fromJson(lemmasC2jsonString, lemmaListType)
            if (allLemmas.isEmpty()) {
                allLemmas.addAll(lemmasA1)
                allLemmas.addAll(lemmasA2)
                allLemmas.addAll(lemmasB1)
                allLemmas.addAll(lemmasB2)
                allLemmas.addAll(lemmasC1)
                allLemmas.addAll(lemmasC2)
            }
        }
    }

    /**
     * Returns at once when both translation and translations are empty, so words without any
     * translation are never saved.
     */
    fun addToLearning(viewModelScope : CoroutineScope, application: Application, word: WordDbItem) {
        viewModelScope.launch {
            if (word.translation.isEmpty() && word.translations.isEmpty()) {
                return@launch
            }
            val wordsDao = AppDatabase.getInstance(application).wordsDao()
            word.status = WordStatus.IN_PROGRESS.ordinal
            // An id of -1 marks an item that is not stored yet; it is reset to 0 and inserted,
            // while any other id updates the existing row.
            if (word.id == -1L) {
                word.id = 0
                wordsDao.insert(word)
            } else {
                wordsDao.updateItem(word)
            }
        }
    }

    /**
     * Updates only the first match: exact keyword matches are tried first, then form matches. The
     * updated item is appended to a copy of the current learnedWords list, so observers receive a
     * new list. When nothing matches, nothing changes and nothing is posted.
     */
    fun getAndSetStatus(selectedText : String, viewModelScope : CoroutineScope, application: Application, status: WordStatus) {
        viewModelScope.launch {
            val wordsDao = AppDatabase.getInstance(application).wordsDao()
            val exactMatch = wordsDao.getByKeyword(selectedText)
            if (exactMatch.isNotEmpty()) {
                val item = exactMatch.first()
                item.status = status.ordinal
                wordsDao.updateItem(item)
                val currentList = learnedWords.value?.toMutableList() ?: mutableListOf()
                currentList.add(item)
                learnedWords.value = currentList
            } else {
                val safeText = selectedText
                // Wraps the text in double quotes between percent signs, so "ran" is passed as
                // %"ran"%.
                val formMatches = wordsDao.getFormByKeyword("%\"$safeText\"%")
                if (formMatches.isNotEmpty()) {
                    val item = formMatches.first()
                    item.status = status.ordinal
                    wordsDao.updateItem(item)
                    val currentList = learnedWords.value?.toMutableList() ?: mutableListOf()
                    currentList.add(item)
                    learnedWords.value = currentList
                } else {
                    return@launch
                }
            }
        }
    }

    /**
     * Results arrive through keywordResults, not as a return value. Setting a LiveData value needs
     * the main thread, so the scope passed in must run there.
     */
    fun getByKeyWord(text : String, viewModelScope : CoroutineScope, application: Application) {
        AppUtils.log("getByKeyWord: $text")
        viewModelScope.launch {
            val foundWords = ArrayList<WordDbItem>()
            var textToTest = text
            // A trailing 's is stripped unless the lowercased word is in contractions: "John's" is
            // looked up as "John", while "It's" stays "It's".
            if (text.endsWith("'s")) {
                if (text.lowercase(Locale.getDefault()) in contractions)
                    textToTest
                else
                    textToTest = text.removeSuffix("'s")
            }
            val wordsDao = AppDatabase.getInstance(application).wordsDao()
            val directResult = wordsDao.getByKeyword(textToTest)
            foundWords.addAll(directResult)
            val fw = wordsDao.getFormByKeyword("%\"$textToTest\"%")
            // Each direct match gets its forms extended with the forms and texts of every form
            // match. For a direct match with forms [a] and one form match "x" with forms [b], the
            // result is [a, b, x].
            for (word in directResult) {
                val list = ArrayList(word.forms)
                for (w in fw) {
                    list.addAll(w.forms)
                }
                list.addAll(fw.map{it.text})
                word.forms = list.toList()
            }
            // Direct matches come first in the list, followed by form matches, so the same word
            // can appear twice if it matches both ways.
            foundWords.addAll(fw)
            if (foundWords.isNotEmpty()) {
                keywordResults.value = foundWords
            } else {
                // The fallback item is built from the lookup text, and a null translation becomes
                // an empty string.
                TranslationManager.getInstance().translate(application, textToTest, false) { translation ->
                    keywordResults.value = listOf(WordDbItem().createFromTranslation(textToTest, translation.orEmpty()))
                }
            }
        }
    }

    /**
     * loadWord, setWordStatus and updateWord are aliases that pass their arguments straight
     * through.
     */
    fun loadWord(text: String, viewModelScope: CoroutineScope, application: Application) =
        getByKeyWord(text, viewModelScope, application)

    fun setWordStatus(word: String, viewModelScope: CoroutineScope, application: Application, status: WordStatus) =
        getAndSetStatus(word, viewModelScope, application, status)

    fun updateWord(viewModelScope: CoroutineScope, application: Application, word: WordDbItem) =
        updateItem(viewModelScope, application, word)

    /**
     * Builds a new CategoriesConfig on every call and posts 19 topics, with the Oxford 3000 topic
     * first.
     */
    fun loadCategories(viewModelScope: CoroutineScope, application: Application) {
        viewModelScope.launch {
            topics.value = with(CategoriesConfig()) {
                listOf(
                    oxford3000Topic, animalsTopic, appearanceTopic, communicationTopic, cultureTopic,
                    foodAndDrinkTopic, functionsTopic, healthTopic, homesAndBuildingsTopic, leisureTopic,
                    notionsTopic, peopleTopic, politicsAndSocietyTopic, scienceAndTechTopic, sportTopic,
                    natureTopic, timeTopic, travelTopic, workAndBusinessTopic
                )
            }
        }
    }

    fun getLearnedWords(viewModelScope : CoroutineScope, applicationContext : Application) {
        viewModelScope.launch {
            // The argument 3 equals WordStatus.LEARNED.ordinal.
            val learned = AppDatabase.getInstance(applicationContext).wordsDao().getLearnedWords(3)
            learnedWords.value = learned
        }
    }

    fun getWordsToLearn(viewModelScope : CoroutineScope, applicationContext: Application) {
        viewModelScope.launch {
            val wordsDao = AppDatabase.getInstance(applicationContext).wordsDao()
            // The argument 1 equals WordStatus.IN_PROGRESS.ordinal.
            val toLearn = wordsDao.getToLearnWords(1)
            toLearnWords.value = toLearn
        }
    }

    fun updateItem(viewModelScope : CoroutineScope, application: Application, word: WordDbItem) {
        viewModelScope.launch {
            val wordsDao = AppDatabase.getInstance(application.applicationContext).wordsDao()
            wordsDao.updateItem(word)
        }
    }

    /**
     * Updates the words one at a time in list order inside a single coroutine; an empty list does
     * nothing.
     */
    fun updateItems(viewModelScope : CoroutineScope, application: Application, words: List<WordDbItem>) {
        viewModelScope.launch {
            val wordsDao = AppDatabase.getInstance(application.applicationContext).wordsDao()
            for (item in words)
                wordsDao.updateItem(item)
        }
    }

}
