/*
 * Observes watch-later changes for SiteViewerDialog and shows a toast for each result. Added and
 * removed changes also update the dialog's isBound flag. The favorite icon is then refreshed from
 * that flag.
 */
package app.reading.site.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.WatchLaterRepository;
import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SiteViewerWatchLaterObserver implements Observer {
    public final SiteViewerDialog dialog;

    public SiteViewerWatchLaterObserver(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        WatchLaterRepository.WatchLaterChange watchLaterChange = (WatchLaterRepository.WatchLaterChange) obj;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        AppUtils.log("observe watchLater in SiteViewerDialog");
        // Same mapping as in SiteListWatchLaterObserver: null gives -1, and ordinals 0, 1, 2 give
        // 1, 2, 3.
        int i = watchLaterChange == null ? -1 : watchLaterChange.ordinal() + 1;
        if (i != 1) {
            if (i == 2) {
                Toast.makeText(siteViewerDialog.requireContext(), (int) R.string.removed_from_watch_later, 0).show();
                // Removal clears isBound, so the icon below shows the page as not saved.
                siteViewerDialog.isBound = false;
            } else if (i == 3) {
                // The error case leaves isBound as it was, so the icon keeps its previous state.
                Toast.makeText(siteViewerDialog.requireContext(), (int) R.string.smth_went_worng, 0).show();
            }
        } else {
            Toast.makeText(siteViewerDialog.requireContext(), (int) R.string.added_to_watch_later, 0).show();
            siteViewerDialog.isBound = true;
        }
        // Runs for every value, including null and the error case, so the icon always matches the
        // last isBound value.
        siteViewerDialog.updateFavoriteIcon(siteViewerDialog.isBound);
    }
}
