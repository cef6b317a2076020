/*
 * Replays the current clip on click. It hides the replay button, seeks the fragment's player to
 * the start and sets it to play as soon as it is ready.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class MovieAddPlayVideoListener implements View.OnClickListener {
    public final MovieTrainingAddNewFragment fragment;

    public MovieAddPlayVideoListener(MovieTrainingAddNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.getBinding().replayButton.setVisibility(View.GONE);
        // Restart the clip from the beginning
        SimpleExoPlayer player = this.fragment.player;
        // The player field may be null; in that case only the replay button is hidden.
        if (player != null) {
            player.seekTo(0L);
        }
        // The field is read again instead of reusing the earlier local, and it is null-checked
        // separately.
        SimpleExoPlayer currentPlayer = this.fragment.player;
        if (currentPlayer != null) {
            currentPlayer.setPlayWhenReady(true);
        }
    }
}
