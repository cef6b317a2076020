/*
 * Follows the same path as the in-progress button but with WordStatus.LEARNED: the word from the
 * loaded videos response is saved through the repository singleton, and the fragment then advances
 * with moveToNextWord.
 */
package app.ui.training.movie;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.AndroidViewModel;

import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

import app.dictionary.DictionaryRepository;
import data.phrase.WordVideosResponse;
import kotlinx.coroutines.CoroutineScope;

public final class MarkLearnedClickListener implements View.OnClickListener {

    public final MovieTrainingAddNewFragment fragment;

    public MarkLearnedClickListener(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        AndroidViewModel viewModel = fragment.getViewModel();
        // getVideosResponse is used without a null check, so the button must not be clickable
        // before the response arrives.
        WordVideosResponse response = fragment.getVideosResponse();
        DictionaryRepository repository = DictionaryRepository.Companion.getInstance();
        String word = response.word;
        // viewModelScope is cancelled when the ViewModel is cleared, so the scope passed on is
        // tied to that ViewModel's lifetime.
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
        Application application = viewModel.getApplication();
        repository.setWordStatus(word, scope, application, DictionaryRepository.WordStatus.LEARNED);
        fragment.moveToNextWord();
    }
}
