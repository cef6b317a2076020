package app.ui.training.movie;

import android.app.Application;

import com.ralrivan.engquiz.ui.dictionary.training.movies.WordMovieTrainingDashboard;

import app.dictionary.DictionaryRepository;
import app.dictionary.LemmaCoverageCoroutine;

import java.util.List;

/**
 * Starts a LemmaCoverageCoroutine for each emitted list of learned words.
 */
public final class LearnedWordsSavedObserver implements l.r.w_2 {
    public final WordMovieTrainingDashboard dashboard;

    public LearnedWordsSavedObserver(WordMovieTrainingDashboard wordMovieTrainingDashboard) {
        this.dashboard = wordMovieTrainingDashboard;
    }

    @Override
    public final void a(Object obj) {
        // The list is passed on as emitted, with no copy or filtering here.
        List list = (List) obj;
        l.r.a viewModel = this.dashboard.getViewModel();
        // Hand the learned words to the repository in the view model's scope
        DictionaryRepository repository = DictionaryRepository.Companion.getInstance();
        a0.a.d0_2 scope = l.o.a.m(viewModel);
        Application application = viewModel.c_4;
        // Each emission starts a new coroutine. Nothing here cancels or merges earlier ones.
        z.w.w.c.y0.n.n1.v_2.Y(scope, null, null, new LemmaCoverageCoroutine(repository, application, list, null), 3, null);
    }
}
