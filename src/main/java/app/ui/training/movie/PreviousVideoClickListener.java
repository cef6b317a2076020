/*
 * Steps the movie trainer back one video phrase, in the same way as the next-video button: it
 * pauses the player, shows the loading view, calls showCurrentVideo, hides the player container
 * and resets the title and subtitle.
 */
package app.ui.training.movie;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.ralrivan.engquiz.ui.dictionary.training.movies.MovieTrainingAddNewFragment;

public final class PreviousVideoClickListener implements View.OnClickListener {

    public final MovieTrainingAddNewFragment fragment;

    public PreviousVideoClickListener(MovieTrainingAddNewFragment movieTrainingAddNewFragment) {
        this.fragment = movieTrainingAddNewFragment;
    }

    @Override
    public final void onClick(View view) {
        MovieTrainingAddNewFragment fragment = this.fragment;
        if (fragment.getVideosResponse() != null) {
            int index = fragment.currentIndex;
            // At index 0, or with no response loaded, the click is ignored without any message;
            // from index 2 it goes to 1.
            if (index > 0) {
                index--;
                // The index is stored before showCurrentVideo is called, so that call can see the
                // new position.
                fragment.currentIndex = index;
                BasePlayer player = fragment.player;
                if (player != null) {
                    player.pause();
                }
                fragment.getBinding().loadingView.setVisibility(0);
                fragment.showCurrentVideo();
                fragment.getBinding().playerContainer.setVisibility(8);
                fragment.getBinding().titleText.setText("...");
                fragment.getBinding().subtitleText.setText("");
            }
        }
    }
}
