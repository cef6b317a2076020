/*
 * OK-button handler for the address input dialog; it forwards the entered text to the site viewer.
 */
package app.reading.site.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ImportUrlConfirmListener implements DialogInterface.OnClickListener {
    public final EditText editText;
    public final SiteViewerDialog dialog;

    public ImportUrlConfirmListener(EditText editText, SiteViewerDialog siteViewerDialog) {
        this.editText = editText;
        this.dialog = siteViewerDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        EditText editText = this.editText;
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // The raw text goes to loadUrlOrSearch unchanged, without trimming or an emptiness check
        // here, so any handling of blank input is left to that method.
        siteViewerDialog.loadUrlOrSearch(editText.getText().toString());
    }
}
