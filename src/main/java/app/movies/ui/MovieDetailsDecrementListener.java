/*
 * Click handler that reads the number in the fragment's value text, subtracts 0.1, and writes the
 * result back as text.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

public final class MovieDetailsDecrementListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public MovieDetailsDecrementListener(final MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsFragment fragment = this.fragment;
        // Lowers the shown value by 0.1; empty or non-numeric text is left as it is.
        try {
            // The float is formatted back with String.valueOf, so an entry of 2 is shown as 1.9.
            fragment.getBinding().valueText.setText(String.valueOf(Float.parseFloat(fragment.getBinding().valueText.getText().toString()) - 0.1F));
        } catch (NumberFormatException ignored) {
        }
    }
}
