/*
 * Flips the dialog's autoScroll flag on click and announces the new state with a toast. It then
 * sets the sync button to the enabled or disabled checklist icon. When syncing was just turned on,
 * it also jumps the captions to the dialog's current caption index.
 */
package app.movies.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog;

public final class SyncToggleClickListener implements View.OnClickListener {
    public final ExploreMovieDetailsDialog dialog;

    public SyncToggleClickListener(ExploreMovieDetailsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        ExploreMovieDetailsDialog dialog = this.dialog;
        // XOR with true negates the boolean, so true becomes false and false becomes true.
        boolean autoScroll = dialog.autoScroll ^ true;
        dialog.autoScroll = autoScroll;
        dialog.showToggleToast(R.string.sync, autoScroll);
        AppCompatImageButton syncButton = dialog.getBinding().btnSyncCaptions;
        Context context = dialog.requireContext();
        Drawable icon = ContextCompat.getDrawable(context, dialog.autoScroll ? R.drawable.ic_baseline_checklist_24 : R.drawable.ic_baseline_checklist_disabled_24);
        syncButton.setImageDrawable(icon);
        // Only switching on triggers a resync; switching off leaves the captions where they are.
        if (dialog.autoScroll) {
            dialog.syncCaptions(dialog.currentCaptionIndex);
        }
    }
}
