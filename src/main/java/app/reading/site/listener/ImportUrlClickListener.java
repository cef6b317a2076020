/*
 * Opens an input dialog for typing an address when its view is clicked. The OK button hands the
 * text to ImportUrlConfirmListener, which passes it to the viewer dialog.
 */
package app.reading.site.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ImportUrlClickListener implements View.OnClickListener {
    public final SiteViewerDialog dialog;

    public ImportUrlClickListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        AlertDialog.Builder builder = new AlertDialog.Builder(siteViewerDialog.requireContext());
        builder.setTitle(siteViewerDialog.getString(R.string.import_from_url_message));
        // Inflated with a null parent and attachToRoot false, because the builder attaches the
        // view when the dialog is shown.
        View inflate = LayoutInflater.from(siteViewerDialog.requireContext()).inflate(R.layout.item_input_et, null, false);
        builder.setView(inflate);
        EditText editText = (EditText) inflate.findViewById(R.id.et);
        // The EditText is looked up before show() and handed to the OK listener, so the listener
        // reads its text only when OK is pressed. No cancel button is set.
        builder.setPositiveButton(siteViewerDialog.getString(android.R.string.ok), new ImportUrlConfirmListener(editText, siteViewerDialog));
        builder.show();
    }
}
