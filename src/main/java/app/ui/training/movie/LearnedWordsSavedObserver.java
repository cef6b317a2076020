/*
 * Reacts to a saved list of learned words on the dashboard. It fetches the DictionaryRepository
 * singleton and the Application from the dashboard's view model, then passes both, with the list,
 * to computeLemmaCoverage.
 */
package app.ui.training.movie;

import android.app.Application;

import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

import app.dictionary.DictionaryRepository;
import app.dictionary.LemmaCoverageCoroutineKt;

import java.util.List;

public final class LearnedWordsSavedObserver implements androidx.lifecycle.Observer {
    public final WordMovieTrainingDashboard dashboard;

    public LearnedWordsSavedObserver(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        LemmaCoverageViewModel viewModel = this.dashboard.getViewModel();
        // Hand the learned words to the repository in the view model's scope
        DictionaryRepository repository = DictionaryRepository.Companion.getInstance();
        Application application = viewModel.getApplication();
        // The list is passed on unchanged; nothing here checks it for null or emptiness.
        LemmaCoverageCoroutineKt.computeLemmaCoverage(repository, application, list);
    }
}
