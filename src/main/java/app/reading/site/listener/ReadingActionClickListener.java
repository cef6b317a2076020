/*
 * Click handler that asks the SiteViewerDialog to confirm closing, via confirmDismiss.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingActionClickListener implements View.OnClickListener {
    public final SiteViewerDialog dialog;

    public ReadingActionClickListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // The clicked view is ignored; any view using this listener triggers the same
        // confirmation.
        siteViewerDialog.confirmDismiss();
    }
}
