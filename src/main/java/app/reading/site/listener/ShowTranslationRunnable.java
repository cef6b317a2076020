/*
 * Prepares the selection popup for a selected text and schedules it to appear. It closes the
 * current popup and stores a new ShowPopupRunnable as pendingAction. Unless the web view is
 * destroyed, that runnable is posted on uiHandler with a 100 ms delay. The popup content is then
 * filled: the unlocked view gets the text, a "..." placeholder and a dictionary lookup, while the
 * restricted view gets only the text.
 */
package app.reading.site.listener;

import android.app.Application;
import android.os.Handler;
import android.widget.TextView;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.reading.PremiumGates;
import app.ui.dialog.AppUtils;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

public final class ShowTranslationRunnable implements Runnable {
    public final SelectableWebView webView;
    /**
     * The selected text shown in the popup and used as the lookup key; it must be non-null.
     */
    public final String text;

    public ShowTranslationRunnable(SelectableWebView selectableWebView, String str) {
        this.webView = selectableWebView;
        this.text = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        String str = this.text;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        Intrinsics.checkNotNullParameter(str, "$text");
        selectableWebView.popupWindow.dismiss();
        selectableWebView.getScrollX();
        selectableWebView.getScrollY();
        ShowPopupRunnable showPopupRunnable = new ShowPopupRunnable(selectableWebView);
        // Storing the runnable in pendingAction lets DismissPopupRunnable and ShowPopupRunnable
        // cancel it through uiHandler.
        selectableWebView.pendingAction = showPopupRunnable;
        Handler handler = selectableWebView.uiHandler;
        if (handler != null) {
            handler.removeCallbacks(showPopupRunnable);
            // After destroy nothing is posted, but the popup views below are still filled in.
            if (!selectableWebView.destroyed) {
                Handler handler2 = selectableWebView.uiHandler;
                if (handler2 != null) {
                    Runnable runnable = selectableWebView.pendingAction;
                    Intrinsics.checkNotNull(runnable);
                    // The delay is 100 ms, so the popup appears only after the text and
                    // placeholder below have been set.
                    handler2.postDelayed(runnable, 100);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("uiHandler");
                    throw null;
                }
            }
            if (PremiumGates.isUnlocked()) {
                // 4 is View.INVISIBLE: the to-learn and know views keep their space but are hidden
                // while the translation loads.
                selectableWebView.getTextSelectionTranslateBinding().tvToLearn.setVisibility(4);
                selectableWebView.getTextSelectionTranslateBinding().tvKnow.setVisibility(4);
                selectableWebView.getTextSelectionTranslateBinding().tvWord.setText(str);
                // AddWordClickListener reads this "..." to decide that no translation has arrived
                // yet and will not build a word from it.
                selectableWebView.getTextSelectionTranslateBinding().tvTranslation.setText("...");
                // Requires the web view to sit inside a SiteViewerDialog; findFragment throws
                // otherwise.
                SiteViewerDialog siteViewerDialog = (SiteViewerDialog) FragmentManager.findFragment(selectableWebView);
                Intrinsics.checkNotNull(str);
                TextView tvTranslation = selectableWebView.getTextSelectionTranslateBinding().tvTranslation;
                Intrinsics.checkNotNullExpressionValue(tvTranslation, "textSelectionTranslateBinding.tvTranslation");
                Intrinsics.checkNotNullParameter(str, "selectedText");
                Intrinsics.checkNotNullParameter(tvTranslation, "tvTranslation");
                WordListViewModel viewModel = siteViewerDialog.getViewModel();
                Application application = siteViewerDialog.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "text");
                Intrinsics.checkNotNullParameter(application, "application");
                // The lookup by the selected text runs in the view model's scope with the
                // activity's application; this method does not write its result into
                // tvTranslation.
                viewModel.wordRepository.getByKeyWord(str, ViewModelKt.getViewModelScope(viewModel), application);
            } else {
                // The restricted popup shows only the selected text, and no lookup is made.
                selectableWebView.getTextSelectionRestrictedBinding().tvText.setText(str);
            }
            return;
        }
        // Reached only when uiHandler is null; nothing was scheduled or filled in before this
        // point.
        Intrinsics.throwUninitializedPropertyAccessException("uiHandler");
        throw null;
    }
}
