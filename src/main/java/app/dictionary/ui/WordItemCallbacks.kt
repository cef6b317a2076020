/*
 * Answers the word list's row actions for WordsListFragment. Selecting, long-pressing or deleting
 * a word all save that single word through the view model. Moving opens the details screen over
 * the displayed words, an action request writes a translation into the given view, and a status
 * request sends feedback about the word through sendEmail.
 */
package app.dictionary.ui

import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.dictionary.TranslationManager
import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.data.model.db.data.WordDbItem
import com.ralrivan.engquiz.ui.dictionary.WordsListFragment
import app.util.AppUtils as CommonUtils

class WordItemCallbacks(private val fragment: WordsListFragment) : WordsAdapter.WordActionListener {
    override fun onWordSelected(item: WordDbItem) {
        fragment.viewModel.saveWords(listOf(item))
    }

    override fun onWordLongPressed(item: WordDbItem) {
        fragment.viewModel.saveWords(listOf(item))
        // Same save as a plain selection, plus a short confirmation toast.
        Toast.makeText(fragment.requireContext(), R.string.added, Toast.LENGTH_SHORT).show()
    }

    override fun onWordMoved(item: WordDbItem, i: Int) {
        val adapter = fragment.binding.rvWords.adapter as WordsAdapter
        // Passes a snapshot of the adapter's displayed words with index i, so i must be a position
        // in that list.
        val words = adapter.displayedWords.toTypedArray()
        val direction = WordsListToWordDetailsDirections(words, i, null)
        CommonUtils.navigateSafely(fragment, direction)
    }

    override fun onWordDeleted(item: WordDbItem) {
        fragment.viewModel.saveWords(listOf(item))
    }

    override fun onWordActionRequested(item: WordDbItem, word: String, view: View) {
        TranslationManager.getInstance().translate(
            fragment.requireContext(), word, true,
            { translation ->
                AppUtils.setText(
                    view as TextView,
                    translation.orEmpty()
                )
            }
        )
    }

    override fun onWordStatusRequested(item: WordDbItem) {
        val context = fragment.requireContext()
        val subject: String = CommonUtils.getAppTitle(fragment.requireContext()) +
            " - " + fragment.getString(R.string.feedback)
        val text: String = fragment.getString(R.string.error_in_word, item.text)
        CommonUtils.sendEmail(context, subject, text)
    }
}
