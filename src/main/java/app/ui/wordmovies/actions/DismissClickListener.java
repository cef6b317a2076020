/*
 * Click handler that closes the word movie dialog, which is a DialogFragment, by calling dismiss
 * on it, whatever view was clicked.
 */
package app.ui.wordmovies.actions;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final WordMovieDialog dialog;

    public DismissClickListener(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.dialog;
        dialogFragment.dismiss();
    }
}
