/*
 * Toggles the captions panel of an ExploreMovieDetailsDialog when its captions button is clicked.
 * A visible panel is handed to the dialog's hideCaptions. Otherwise the panel is shown, the
 * subtitle text is made invisible and the button icon switches to the closed-caption drawable.
 */
package app.movies.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

public final class CaptionsToggleClickListener implements View.OnClickListener {
    public final ExploreMovieDetailsDialog dialog;

    public CaptionsToggleClickListener(ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ExploreMovieDetailsDialog dialog = this.dialog;
        int visibility = dialog.getBinding().captions.getVisibility();
        // 0 is View.VISIBLE, so a shown panel gets hidden, and any other state (invisible or gone)
        // opens it.
        if (visibility == 0) {
            dialog.hideCaptions();
        } else {
            dialog.getBinding().captions.setVisibility(0);
            dialog.getBinding().subsTv.setVisibility(4);
            AppCompatImageButton captionsButton = dialog.getBinding().btnCaptions;
            Context context = dialog.requireContext();
            captionsButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_baseline_closed_caption_24));
        }
    }
}
