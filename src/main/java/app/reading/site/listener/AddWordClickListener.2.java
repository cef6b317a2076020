package app.reading.site.listener;

import android.os.Handler;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralrivan.engquiz.MainActivity;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.actions.WordTranslateDialog;
import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;
import kotlin.Pair;

/**
 * Opens the translate dialog for adding the popup's current word, or a premium offer when premium
 * is required.
 */
public final class AddWordClickListener implements View.OnClickListener {
    public final SelectableWebView webView;

    public AddWordClickListener(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WordDbItem word = webView.currentWord;
        // With no current word, nothing happens, and the popup stays open.
        if (word != null) {
            MainActivity activity = (MainActivity) ((SiteViewerDialog) FragmentManager.findFragment(webView)).requireActivity();
            if (AppUtils.needsPremium()) {
                PronounceActivity.showPremiumOffer$default(activity, null, true, 1, null);
            } else {
                // Close an already shown translate dialog before opening a new one.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WordTranslateDialog.class.getName());
                // The instanceof check also covers a null result when no dialog has that tag.
                if (fragment instanceof WordTranslateDialog) {
                    ((WordTranslateDialog) fragment).dismiss();
                }
                WordTranslateDialog translateDialog = new WordTranslateDialog();
                // The word object itself goes into the bundle, so WordDbItem must be a type
                // bundleOf accepts.
                translateDialog.setArguments(BundleKt.bundleOf(
                        new Pair<>("word", word),
                        new Pair<>("isFromBook", Boolean.TRUE)));
                translateDialog.show(activity.getSupportFragmentManager(), WordTranslateDialog.class.getName());
            }
            // Both branches close the popup and post WordAddedRunnable, which runs after this
            // click returns.
            webView.dismissPopupWindow();
            Handler uiHandler = webView.uiHandler;
            uiHandler.post(new WordAddedRunnable(webView));
        }
    }
}
