/*
 * LiveData observer that shows each emitted String as a short Snackbar on the word movie dialog's
 * root view.
 */
package app.ui.wordmovies.actions;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class DialogMessageObserver implements Observer {
    public final WordMovieDialog dialog;

    public DialogMessageObserver(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {
        WordMovieDialog dialog = this.dialog;
        String message = (String) value;
        // -1 is Snackbar.LENGTH_SHORT; a value that is not a String fails the cast above with
        // ClassCastException.
        Snackbar.make(dialog.getBinding().root, message, -1).show();
    }
}
