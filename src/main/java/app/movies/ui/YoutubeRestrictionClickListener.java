/*
 * Shows the import-from-YouTube restriction text in a message dialog when clicked, taking the
 * string from the dialog's resources.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import app.ui.activity.listeners.PronounceActivity;

public final class YoutubeRestrictionClickListener implements View.OnClickListener {
    public final ExploreMovieDetailsDialog dialog;

    public YoutubeRestrictionClickListener(ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ExploreMovieDetailsDialog dialog = this.dialog;
        // The host activity is cast to PronounceActivity, so a different host throws
        // ClassCastException, and requireActivity throws IllegalStateException when the dialog is
        // detached.
        String string = dialog.getString(R.string.import_from_youtube_restriction);
        ((PronounceActivity) dialog.requireActivity()).showMessageDialog(string, false);
    }
}
