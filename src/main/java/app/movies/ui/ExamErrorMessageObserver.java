/*
 * Shows each String delivered by the observed LiveData as a short Snackbar on the exam fragment's
 * root view.
 */
package app.movies.ui;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import androidx.lifecycle.Observer;

public final class ExamErrorMessageObserver implements Observer {
    public final ExamMovieDetailsFragment fragment;

    public ExamErrorMessageObserver(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // The cast assumes the source emits only Strings; any other type throws
        // ClassCastException.
        String it = (String) o;
        Snackbar.make(fragment.getBinding().getRoot(), it, Snackbar.LENGTH_SHORT).show();
    }
}
