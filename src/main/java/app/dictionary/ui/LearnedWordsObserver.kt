/*
 * Applies learned-word updates only while the fragment is in LEARNED mode: it stores the list,
 * hides the progress bar and replaces the adapter's data.
 */
package app.dictionary.ui

import android.view.View
import androidx.lifecycle.Observer
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.data.model.local.WordListMode
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment

class LearnedWordsObserver(private val fragment: WordsListFragment) : Observer<List<WordDbItem>> {
    override fun onChanged(wordItems: List<WordDbItem>) {
        if (fragment.navArgs.mode == WordListMode.LEARNED) {
            fragment.words = wordItems
            fragment.binding.progressBar.visibility = View.INVISIBLE
            val adapter = fragment.binding.rvWords.adapter as WordsAdapter
            // Inside this branch mode is LEARNED, so the second argument is always false.
            adapter.updateWords(wordItems, fragment.navArgs.mode == WordListMode.DEFAULT)
        }
    }
}
