package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class SpeedIncreaseClickListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public SpeedIncreaseClickListener(final MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MovieDetailsFragment fragment = this.fragment;
        // The text itself holds the speed; for example, "1.0" becomes "1.1". Empty or non-numeric
        // text is left as it is.
        try {
            fragment.getBinding().speedText.setText(String.valueOf(Float.parseFloat(fragment.getBinding().speedText.getText().toString()) + 0.1F));
        } catch (NumberFormatException ignored) {
        }
    }
}
