package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

    public final class DecreaseTimeClickListener implements View.OnClickListener {
        public final MovieDetailsFragment fragment;

        public DecreaseTimeClickListener(MovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            MovieDetailsFragment fragment = this.fragment;
            // Steps the end time back by 0.1; for example "2.5" becomes "2.4". Empty or non-numeric
            // text is left as it is.
            try {
                fragment.getBinding().etEndTime.setText(String.valueOf(Float.parseFloat(fragment.getBinding().etEndTime.getText().toString()) - 0.1f));
            } catch (NumberFormatException ignored) {
            }
        }
    }
