package app.reading.site.listener;

import android.app.Dialog;
import android.content.DialogInterface;

import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public final SiteViewerDialog dialog;

    public CancelDialogListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        KProperty<Object>[] kPropertyArr = SiteViewerDialog.bindingProperties;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        Dialog dialog = siteViewerDialog.alertDialog;
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
