/*
 * When the word list arrives, the fragment's words are replaced with five random picks from the
 * items that have a translation and level "a1". The first question is then shown.
 */
package app.ui.games.wordraces.listeners;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.data.model.local.WordTrainingInfo;
import com.ralrivan.engquiz.ui.games.wordraces.WordRacesGameFragment;

internal class WordsLoadedObserver(private val fragment: WordRacesGameFragment) : Observer<List<WordDbItem>> {
    override fun onChanged(t: List<WordDbItem>) = with(fragment) {
        words.clear()
        t.filter { it.translation.isNotEmpty() && it.level == "a1" }.map { WordTrainingInfo(it) }.let { set ->
            repeat(5) {
                // Picks are drawn with replacement, so one word can fill several of the five
                // slots. If no item passes the filter, random() throws NoSuchElementException.
                words.add(set.random())
            }
        }
        showNextQuestion()
    }
}
