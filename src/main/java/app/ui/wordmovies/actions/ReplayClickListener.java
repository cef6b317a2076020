/*
 * Click handler that restarts the dialog's video from the beginning.
 */
package app.ui.wordmovies.actions;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrivan.engquiz.ui.wordmovies.WordMovieDialog;

public final class ReplayClickListener implements View.OnClickListener {
    public final WordMovieDialog dialog;

    public ReplayClickListener(WordMovieDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WordMovieDialog dialog = this.dialog;
        // 8 is View.GONE. The end overlay hides, the player seeks to 0 ms and
        // setPlayWhenReady(true) resumes playback; each player step is skipped when there is no
        // player.
        dialog.getBinding().endOverlay.setVisibility(8);
        BasePlayer player = dialog.player;
        if (player != null) {
            player.seekTo(0L);
        }
        SimpleExoPlayer simpleExoPlayer = dialog.player;
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(true);
        }
    }
}
