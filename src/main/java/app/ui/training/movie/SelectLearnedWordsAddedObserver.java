/*
 * Confirms that learned words were added. On each emission it hides the progress bar and shows a
 * long snackbar with an OK action.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.SelectLearnedWordsFragment;

public final class SelectLearnedWordsAddedObserver implements androidx.lifecycle.Observer {
    public final SelectLearnedWordsFragment fragment;

    public SelectLearnedWordsAddedObserver(SelectLearnedWordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is never read; any emission triggers this feedback.
        this.fragment.getBinding().progressBar.setVisibility(View.GONE);
        String string = this.fragment.getString(R.string.added);
        Snackbar snackbar = Snackbar.make(this.fragment.getBinding().rootView, string, Snackbar.LENGTH_LONG);
        // The OK action dismisses this same snackbar through AddedSnackbarDismissListener.
        snackbar.setAction(R.string.OK, new AddedSnackbarDismissListener(snackbar));
        snackbar.show();
    }
}
