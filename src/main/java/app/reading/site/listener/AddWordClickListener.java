/*
 * Handles clicks in the text-selection popup of the reading web view. The "show more" view opens a
 * word translation dialog for the popup's current word, or a premium message instead. Any other
 * clicked view saves the current word to learning through the host dialog's view model. If there
 * is no current word, one is first built from the word and translation the popup shows. The popup
 * is closed afterwards in both paths, and the "show more" path also clears the page selection.
 */
package app.reading.site.listener;

import android.app.Application;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.dictionary.DictionaryRepository;
import app.dictionary.actions.WordTranslateDialog;
import app.ui.activity.listeners.PronounceActivity;
import app.reading.PremiumGates;
import app.ui.dialog.AppUtils;
import com.ralrivan.engquiz.MainActivity;
import kotlin.Pair;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

/**
 * "To learn" adds the popup's word to learning; "show more" opens the translate dialog for adding
 * the popup's current word, or a premium offer when premium is required.
 */
public final class AddWordClickListener implements View.OnClickListener {
    /**
     * The web view whose popup, current word and UI handler this listener reads and changes; the
     * same view is passed on to ClearSelectionRunnable.
     */
    public final SelectableWebView webView;

    public AddWordClickListener(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    /**
     * Only the tvShowMoreDetails id is told apart here; every other view id, and a null view,
     * takes the add-to-learning path below.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view != null && view.getId() == R.id.tvShowMoreDetails) {
            openTranslateDialog();
            return;
        }
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // A word is built from the popup only when currentWord is null and the translation no
        // longer reads "...", the text ShowTranslationRunnable puts there while the lookup runs.
        // For example, tvWord "apple" with tvTranslation "a fruit" yields a new item from that
        // pair, while "..." leaves currentWord null and nothing is added.
        if (!(selectableWebView.currentWord != null || Intrinsics.areEqual(selectableWebView.getTextSelectionTranslateBinding().tvTranslation.getText(), "..."))) {
            selectableWebView.currentWord = new WordDbItem().createFromTranslation(selectableWebView.getTextSelectionTranslateBinding().tvWord.getText().toString(), selectableWebView.getTextSelectionTranslateBinding().tvTranslation.getText().toString());
        }
        if (selectableWebView.currentWord != null) {
            // findFragment walks up from the web view to its fragment and throws if none is found;
            // the cast requires that fragment to be a SiteViewerDialog.
            SiteViewerDialog siteViewerDialog = (SiteViewerDialog) FragmentManager.findFragment(selectableWebView);
            WordDbItem wordDbItem = selectableWebView.currentWord;
            Intrinsics.checkNotNull(wordDbItem);
            Intrinsics.checkNotNullParameter(wordDbItem, "currentWord");
            WordListViewModel viewModel = siteViewerDialog.getViewModel();
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(wordDbItem, "word");
            DictionaryRepository dictionaryRepository = viewModel.wordRepository;
            CoroutineScope m = ViewModelKt.getViewModelScope(viewModel);
            Application application = viewModel.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
            // The save is handed to the repository together with the view model's coroutine scope,
            // so the work is tied to the view model's lifetime rather than to this click.
            dictionaryRepository.addToLearning(m, application, wordDbItem);
            // The duration 0 is Toast.LENGTH_SHORT; the toast shows right after addToLearning is
            // called, without waiting for that work to finish.
            Toast.makeText(selectableWebView.getContext(), selectableWebView.getContext().getString(R.string.added), 0).show();
        }
        // Runs on every non-"show more" click, including when no word could be added, so the popup
        // never stays open after such a click.
        selectableWebView.dismissPopupWindow();
    }

    /**
     * Does nothing at all while currentWord is null: no dialog opens and the popup stays open.
     */
    private void openTranslateDialog() {
        WordDbItem word = webView.currentWord;
        if (word != null) {
            // Requires the host activity to be a MainActivity, because showMessageDialog is called
            // on it.
            MainActivity activity = (MainActivity) ((SiteViewerDialog) FragmentManager.findFragment(webView)).requireActivity();
            // When premium is needed, only the premium message is shown and no translate dialog is
            // created.
            if (PremiumGates.needsPremium()) {
                activity.showMessageDialog(activity.getString(R.string.premium), true);
            } else {
                // Close an already shown translate dialog before opening a new one.
                Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(WordTranslateDialog.class.getName());
                if (fragment instanceof WordTranslateDialog) {
                    ((WordTranslateDialog) fragment).dismiss();
                }
                WordTranslateDialog translateDialog = new WordTranslateDialog();
                // The dialog gets the word under the "word" key and isFromBook set to true; the
                // same tag is used both for lookup and for show, so only one such dialog stays
                // open.
                translateDialog.setArguments(BundleKt.bundleOf(
                        new Pair<>("word", word),
                        new Pair<>("isFromBook", Boolean.TRUE)));
                translateDialog.show(activity.getSupportFragmentManager(), WordTranslateDialog.class.getName());
            }
            // Both branches close the popup and post ClearSelectionRunnable, which runs after this
            // click returns.
            webView.dismissPopupWindow();
            // The runnable is posted rather than run directly, so the selection is cleared only
            // after the popup has been dismissed.
            Handler uiHandler = webView.uiHandler;
            uiHandler.post(new ClearSelectionRunnable(webView));
        }
    }
}
