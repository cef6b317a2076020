/*
 * Click handler that raises the rating shown in the text field by 0.1, reading and writing the
 * value as text.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RatingIncrementListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public RatingIncrementListener(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // For example "3.0" becomes "3.1"; empty or non-numeric text is left as it is.
        try {
            // No upper limit is enforced, and the new text is Float's string form of the sum, so
            // an integer entry gains a decimal part.
            this$0.getBinding().ratingValue.setText(String.valueOf(Float.parseFloat(this$0.getBinding().ratingValue.getText().toString()) + 0.1f));
        } catch (NumberFormatException ignored) {
        }
    }
}
