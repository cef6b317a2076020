/*
 * Receives the selected text from the page and picks a path by word count. Multi-word text closes
 * the popup and shows a sentence translation; otherwise the web view runs its JavaScript function
 * through callJsFunction.
 */
package app.reading.site.listener;

import android.webkit.ValueCallback;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionResultCallback implements ValueCallback<String> {
    public final SelectableWebView webView;

    public SelectionResultCallback(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        SelectableWebView selectableWebView = this.webView;
        String str = obj;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // The value must be non-null, so a null result from the page throws here before any branch
        // is taken.
        Intrinsics.checkNotNullExpressionValue(str, "value");
        // Only a count above 1 counts as a sentence; a count of 0 or 1 falls through to
        // callJsFunction.
        if (AppUtils.countWords(str) > 1) {
            selectableWebView.dismissPopupWindow();
            selectableWebView.showSentenceTranslation(str);
            return;
        }
        SelectableWebView.callJsFunction(selectableWebView);
    }
}
