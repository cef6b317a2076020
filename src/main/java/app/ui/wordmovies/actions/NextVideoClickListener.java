/*
 * Click handler that moves the dialog to its next phrase video, or shows a no-more-videos Snackbar
 * once the list is used up.
 */
package app.ui.wordmovies.actions;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class NextVideoClickListener implements View.OnClickListener {
    public final WordMovieDialog dialog;

    public NextVideoClickListener(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WordMovieDialog dialog = this.dialog;
        dialog.selectedIndex++;
        // The index goes up before the check: with 3 phrases, a tap at index 2 makes it 3 and
        // returns here without loading.
        if (dialog.selectedIndex >= dialog.getConfig().phrases.size()) {
            String string = dialog.getString(R.string.no_more_videos);
            Snackbar.make(dialog.getBinding().root, string, -1).show();
            return;
        }
        BasePlayer player = dialog.player;
        if (player != null) {
            player.pause();
        }
        // 0 is View.VISIBLE and 8 below is View.GONE: the spinner shows, the end overlay hides and
        // both texts reset while the next video loads.
        dialog.getBinding().loadingIndicator.setVisibility(0);
        dialog.loadVideo();
        dialog.getBinding().endOverlay.setVisibility(8);
        dialog.getBinding().statusText.setText("...");
        dialog.getBinding().wordText.setText("");
    }
}
