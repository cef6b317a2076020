/*
 * Runnable that shows the sentence translation for a stored text on a SelectableWebView.
 */
package app.reading.site.listener;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateSentenceRunnable implements Runnable {
    public final SelectableWebView webView;
    /**
     * The text to translate, captured when the runnable is created; it must be non-null when run.
     */
    public final String sentence;

    public TranslateSentenceRunnable(SelectableWebView selectableWebView, String str) {
        this.webView = selectableWebView;
        this.sentence = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        String str = this.sentence;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        Intrinsics.checkNotNullParameter(str, "$sentense");
        // Unlike the selection callbacks, this does not dismiss the popup before showing the
        // sentence translation.
        selectableWebView.showSentenceTranslation(str);
    }
}
