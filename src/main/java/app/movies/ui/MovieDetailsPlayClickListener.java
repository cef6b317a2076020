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
        // Set before parsing, so the flag stays true even if parseFloat throws.
        fragment.playerActive = true;
        // "1.5" parses. Empty or non-numeric input throws NumberFormatException.
        fragment.getYouTubePlayer().loadVideo(
            fragment.getArgs().getYoutubeId(),
            Float.parseFloat(fragment.getBinding().speedInput.getText().toString())
        );
    }
}
