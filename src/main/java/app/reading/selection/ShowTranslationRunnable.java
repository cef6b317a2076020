/*
 * Runnable that switches the selection popup into translation mode for the given text. It hides
 * the learn and know buttons and shows the text with a placeholder translation. It then asks the
 * hosting activity to translate the text into the popup's translation view.
 */
package app.reading.selection;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.activity.FolioActivity;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

public final class ShowTranslationRunnable implements Runnable{
    public final FolioWebView webView;
    public final String text;
    @Override
    public final void run() {
        FolioWebView webView = this.webView;
        String text = this.text;
        webView.setTranslationMode(true);
        // Visibility 4 is View.INVISIBLE, so both buttons keep their space in the layout.
        webView.getTextSelectionTranslateBinding().tvToLearn.setVisibility(4);
        webView.getTextSelectionTranslateBinding().tvKnow.setVisibility(4);
        webView.getTextSelectionTranslateBinding().tvWord.setText(text);
        // The placeholder stays until something writes into the translation view that is passed to
        // translateText below.
        webView.getTextSelectionTranslateBinding().tvTranslation.setText("...");
        Fragment parentFragment = webView.parentFragment;
        FolioActivity activity = (FolioActivity) parentFragment.requireActivity();
        TextView translationView = webView.getTextSelectionTranslateBinding().tvTranslation;
        activity.translateText(text, translationView, false);
    }
    public ShowTranslationRunnable(FolioWebView webView, String text) {
        this.webView = webView;
        this.text = text;
    }
}
