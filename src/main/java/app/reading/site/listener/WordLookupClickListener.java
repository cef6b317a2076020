/*
 * Looks up the word shown in the web view's selection popup: when the hosting SiteViewerDialog has
 * a context and the network is available, it opens WordDetailsDialog with that word, otherwise it
 * shows a connection error snackbar.
 */
package app.reading.site.listener;

import android.content.Context;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.actions.WordDetailsDialog;
import app.ui.dialog.AppUtils;
import kotlin.Pair;

public final class WordLookupClickListener implements View.OnClickListener {
    public final SelectableWebView webView;

    public WordLookupClickListener(SelectableWebView this_word) {
        this.webView = this_word;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String word = webView.getTextSelectionTranslateBinding().tvWord.getText().toString();
        // The dialog is found from the web view, so the view must be attached inside a
        // SiteViewerDialog.
        SiteViewerDialog dialog = FragmentManager.findFragment(webView);
        Context context = dialog.getContext();
        if (context != null && AppUtils.isNetworkAvailable(context)) {
            WordDetailsDialog detailsDialog = new WordDetailsDialog();
            // The word travels under the "word" key, and the details dialog is shown as a child of
            // the site viewer, tagged with its class name.
            detailsDialog.setArguments(BundleKt.bundleOf(new Pair<>("word", word)));
            detailsDialog.show(dialog.getChildFragmentManager(), WordDetailsDialog.class.getName());
        } else {
            String message = dialog.getString(R.string.connection_error);
            Snackbar.make(dialog.getBinding().getRoot(), message, Snackbar.LENGTH_LONG).show();
        }
    }
}
