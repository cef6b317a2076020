/*
 * Dialog button handler that dismisses the whole SiteViewerDialog, not just the dialog the button
 * belongs to.
 */
package app.reading.site.listener;

import android.content.DialogInterface;

import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final SiteViewerDialog dialog;

    public DismissDialogListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // The button index and dialog interface are ignored; every button wired to this listener
        // has the same effect.
        siteViewerDialog.dismiss();
    }
}
