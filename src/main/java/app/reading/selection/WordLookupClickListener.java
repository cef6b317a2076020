/*
 * Click handler that opens a details dialog for the word currently shown in the popup's word
 * field. It resolves the activity through the folio callback and does nothing when that lookup
 * yields null. Without a network connection it shows a connection-error snackbar instead of the
 * dialog.
 */
package app.reading.selection;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

import app.dictionary.actions.WordDetailsDialog;
import app.ui.dialog.AppUtils;
import app.ui.reading.folio.FolioActivityCallback;
import app.reading.books.list.DismissSnackbarClickListener;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class WordLookupClickListener implements View.OnClickListener {
    public final FolioWebView webView;
    @Override
    public final void onClick(View view) {
        FolioWebView webView = this.webView;
        String word = webView.getTextSelectionTranslateBinding().tvWord.getText().toString();
        FolioActivityCallback callback = webView.folioActivityCallback;
        FolioActivity activity = (FolioActivity) callback.getActivity().get();
        if (activity != null) {
            if (AppUtils.isNetworkAvailable(activity)) {
                WordDetailsDialog dialog = new WordDetailsDialog();
                // The word travels as the "word" bundle argument, and the dialog is added to the
                // fragment manager under its class name as tag.
                dialog.setArguments(BundleKt.bundleOf(new Pair<>("word", word)));
                dialog.show(activity.getSupportFragmentManager(), WordDetailsDialog.class.getName());
            } else {
                String string = activity.getString(R.string.connection_error);
                // Duration 0 is Snackbar.LENGTH_LONG. The snackbar is anchored to the view with id
                // main, and its OK action dismisses it.
                Snackbar snackbar = Snackbar.make(activity.findViewById(R.id.main), string, 0);
                snackbar.setAction(R.string.OK, new DismissSnackbarClickListener(snackbar));
                snackbar.show();
            }
        }
    }
    public WordLookupClickListener(FolioWebView webView) {
        this.webView = webView;
    }
}
