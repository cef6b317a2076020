/*
 * Repeat button handler for the movie details dialog: each click flips the dialog's isRepeat flag,
 * shows a toast for the repeat setting in its new state, and swaps the button icon to match.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatToggleListener implements View.OnClickListener {
    public final ExploreMovieDetailsDialog fragment;

    public RepeatToggleListener(ExploreMovieDetailsDialog fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExploreMovieDetailsDialog this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The flag is written before the toast and the icon so both use the new value; for
        // example, true becomes false and the disabled repeat icon is loaded.
        boolean enabled = !this$0.isRepeat;
        this$0.isRepeat = enabled;
        this$0.showToggleToast(R.string.repeat_sub, enabled);
        AppCompatImageButton appCompatImageButton = this$0.getBinding().btnReplay;
        Context requireContext = this$0.requireContext();
        // Loads the drawable matching the new repeat state
        appCompatImageButton.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(requireContext, this$0.isRepeat ? R.drawable.ic_baseline_repeat_24 : R.drawable.ic_baseline_repeat_disabled_24));
    }
}
