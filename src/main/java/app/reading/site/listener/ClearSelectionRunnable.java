/*
 * Clears the text selection inside a SelectableWebView by running a short JavaScript snippet.
 */
package app.reading.site.listener;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import kotlin.jvm.internal.Intrinsics;

public final class ClearSelectionRunnable implements Runnable {
    public final SelectableWebView webView;

    public ClearSelectionRunnable(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // The script calls removeAllRanges on the page selection, and its result is passed to
        // ScriptValueCallback.INSTANCE. AddWordClickListener posts this runnable after closing the
        // popup.
        selectableWebView.evaluateJavascript("(function clearSelection() {\nwindow.getSelection().removeAllRanges();\n})();", ScriptValueCallback.INSTANCE);
    }
}
