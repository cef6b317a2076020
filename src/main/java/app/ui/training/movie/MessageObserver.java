/*
 * Shows each message string emitted by the observed LiveData as a short Snackbar on the fragment's
 * root view, where -1 is Snackbar.LENGTH_SHORT.
 */
package app.ui.training.movie;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class MessageObserver implements Observer {

    public final MovieTrainingAddNewFragment fragment;

    public MessageObserver(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        String message = (String) obj;
        Snackbar.make(fragment.getBinding().root, message, -1).show();
    }
}
