/*
 * Reacts to a failed movie-details load by showing the subs-not-available text, setting
 * captionsDisabled, hiding and disabling the captions controls, and still loading the video from
 * the youtubeId navigation argument.
 */
package app.movies.ui;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import app.ui.dialog.AppUtils;

public final class MovieDetailsLoadFailedObserver implements Observer<Boolean> {
    public final ExploreMovieDetailsDialog dialog;

    public MovieDetailsLoadFailedObserver(ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Boolean result) {
        ExploreMovieDetailsDialog dialog = this.dialog;
        // The Boolean is only logged; every emission, true or false, runs the same failure path.
        AppUtils.log("fail to load movieDetailsItem " + result);
        dialog.getBinding().subsTv.setText(dialog.getString(R.string.subs_not_available));
        dialog.captionsDisabled = true;
        dialog.hideCaptions();
        // Disabling the captions button keeps CaptionsToggleClickListener from reopening the
        // panel.
        dialog.getBinding().btnCaptions.setEnabled(false);
        String youtubeId = dialog.getArgs().getYoutubeId();
        dialog.loadVideo(youtubeId);
    }
}
