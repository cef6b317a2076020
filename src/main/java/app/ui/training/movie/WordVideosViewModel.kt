/*
 * Loads lemma lists from bundled JSON assets and asks the video repository for videos of a
 * randomly picked word. loadLemmas must run before sendSelectedLemma, which does nothing while
 * lemmas is empty. Results arrive through the repository LiveData fields exposed here.
 */
package app.ui.training.movie

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.dictionary.DictionaryRepository
import app.dictionary.VideoRepository
import com.google.gson.Gson
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.Lemma
import data.phrase.WordVideosResponse

class WordVideosViewModel(application: Application) : AndroidViewModel(application) {
    private val gson = Gson()

    private val repository = VideoRepository()
    val videos: MutableLiveData<WordVideosResponse?> = repository.wordVideos
    var videoUri: MutableLiveData<Uri?> = repository.shareUri
    var videoText: MutableLiveData<String> = repository.wordEvent
    var lemmas: List<Lemma> = mutableListOf()

    var wordItems: MutableLiveData<List<WordDbItem>> = DictionaryRepository.getInstance().toLearnWords


    /**
     * Reads the lemmas of every level whose bit is set in complexity (A1 = bit 0 .. C2 = bit 5)
     * from the assets lemmas/coveredLemmas<level>.json.
     */
    fun loadLemmas(context: Context, complexity: Int) {
        // Example: complexity 5 is binary 101, so bits 0 and 2 pick a1 and b1, and both files are
        // read and joined. Complexity 0 gives an empty list. A missing asset makes assets.open
        // throw.
        lemmas = listOf("a1", "a2", "b1", "b2", "c1", "c2").filterIndexed { bit, _ -> complexity and (1 shl bit) != 0 }
            .flatMap { level ->
                context.assets.open("lemmas/coveredLemmas$level.json").reader().use {
                    // The type token keeps the element type, which erasure would otherwise lose.
                    gson.fromJson<List<Lemma>>(it, LemmaListTypeToken().type)
                }
            }
    }

    // Picks a random word from the lemmas and the words to learn
    fun sendSelectedLemma(
    ) {
        if (lemmas.isEmpty()) return
        val words = wordItems.value?.map { Lemma(it.text, it.level) }
        // Repeats between the two lists raise a word's chance. When wordItems has no value, only
        // the lemmas are used.
        repository.loadWordVideos((lemmas + (words.orEmpty())).random().text)

    }


}
