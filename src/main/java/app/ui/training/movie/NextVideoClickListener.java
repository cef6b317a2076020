/*
 * Moves the movie trainer to the next video phrase: if one is left it bumps currentIndex, pauses
 * the player, shows the loading view, calls showCurrentVideo and blanks the title and subtitle; at
 * the end of the list it shows a short no_more_videos Snackbar.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class NextVideoClickListener implements View.OnClickListener {

    public final MovieTrainingAddNewFragment fragment;

    public NextVideoClickListener(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        // Before a response arrives, the click does nothing.
        if (fragment.getVideosResponse() != null) {
            // With 5 phrases the indices are 0..4: from 3 it moves to 4, and at 4 the else branch
            // reports that there are no more videos.
            if (fragment.currentIndex < fragment.getVideosResponse().phrases.size() - 1) {
                fragment.currentIndex++;
                BasePlayer player = fragment.player;
                if (player != null) {
                    player.pause();
                }
                fragment.getBinding().loadingView.setVisibility(0);
                fragment.showCurrentVideo();
                fragment.getBinding().playerContainer.setVisibility(8);
                fragment.getBinding().titleText.setText("...");
                fragment.getBinding().subtitleText.setText("");
            } else {
                String string = fragment.getString(R.string.no_more_videos);
                Snackbar.make(fragment.getBinding().root, string, -1).show();
            }
        }
    }
}
