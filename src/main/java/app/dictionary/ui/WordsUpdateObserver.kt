/*
 * Pushes every emitted word list into the words screen regardless of mode: it stores it on the
 * fragment, hides the progress bar and refreshes the adapter with true.
 */
package app.dictionary.ui

import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment

class WordsUpdateObserver(private val fragment: WordsListFragment) : Observer<List<WordDbItem>> {
    override fun onChanged(wordItems: List<WordDbItem>) {
        fragment.words = wordItems
        fragment.binding.progressBar.visibility = View.INVISIBLE
        val adapter = fragment.binding.rvWords.adapter as WordsAdapter
        adapter.updateWords(wordItems, true)
    }
}
