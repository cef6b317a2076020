/*
 * LiveData observer that passes each new Uri value to the fragment's handleUri and keeps no state
 * of its own.
 */
package app.movies.ui;

import android.net.Uri;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

public final class ExamMovieDetailsUriListener implements Observer<Uri> {
    public final ExamMovieDetailsFragment fragment;

    public ExamMovieDetailsUriListener(final ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Uri uri) {
        ExamMovieDetailsFragment fragment = this.fragment;
        // The Uri is forwarded as delivered, with no null check.
        fragment.handleUri(uri);
    }
}
