/*
 * Reads a float from the speed input. If it parses, the player is marked active and the argument's
 * YouTube id is loaded with that value as the second argument.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class MovieDetailsPlayClickListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public MovieDetailsPlayClickListener(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        float speed;
        try {
            // Float.parseFloat trims whitespace, so " 1.5 " gives 1.5F; empty or non-numeric text
            // throws, and the click then does nothing.
            speed = Float.parseFloat(fragment.getBinding().speedInput.getText().toString());
        } catch (NumberFormatException e) {
            return;
        }
        // Set after parsing, so the flag is not set when the input does not parse.
        fragment.playerActive = true;
        fragment.getYouTubePlayer().loadVideo(
            fragment.getArgs().getYoutubeId(),
            speed
        );
    }
}
