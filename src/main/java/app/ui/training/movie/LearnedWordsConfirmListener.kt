/*
 * Handles the confirm click on the learned-words screen. It shows the progress view, takes the
 * checked adapter items as Lemma objects and launches setStatus in the view model's scope to mark
 * them LEARNED in the repository.
 */
package app.ui.training.movie

import android.app.Application
import android.view.View
import androidx.lifecycle.viewModelScope
import app.dictionary.DictionaryRepository
import app.dictionary.setStatus
import com.ralrivan.engquiz.data.model.local.Lemma
import com.ralrivan.engquiz.ui.dictionary.training.movies.SelectLearnedWordsFragment
import kotlinx.coroutines.launch

class LearnedWordsConfirmListener(
    private val fragment: SelectLearnedWordsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.binding.progressView.visibility = View.VISIBLE
        val viewModel = fragment.viewModel
        // Keeps only rows whose isSelected is true, keeping word and level. With nothing checked
        // the list is empty and setStatus still runs.
        val learnedWords =
            (fragment.binding.rvWords.adapter as LearnedWordsAdapter).items.filter { it.isSelected }
                .map { Lemma(it.word, it.level) }
        val repository = DictionaryRepository.getInstance()
        // Marks the checked words as learned in the background
        viewModel.viewModelScope.launch(
            block = { setStatus(
                learnedWords,
                viewModel.getApplication<Application>(),
                DictionaryRepository.WordStatus.LEARNED,
                repository
            ) }
        )
    }
}
