/*
 * Same logic as SelectionResultCallback. Selected text counted as more than one word is sent to
 * the sentence translation after the popup closes; anything else goes to callJsFunction.
 */
package app.reading.site.listener;

import android.webkit.ValueCallback;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionValueCallback implements ValueCallback<String> {
    public final SelectableWebView webView;

    public SelectionValueCallback(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(String obj) {
        SelectableWebView selectableWebView = this.webView;
        String str = obj;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // A null value from the page throws here, so neither branch runs.
        Intrinsics.checkNotNullExpressionValue(str, "value");
        // Only counts above 1 take the sentence path; one word, or zero, goes through
        // callJsFunction below.
        if (AppUtils.countWords(str) > 1) {
            selectableWebView.dismissPopupWindow();
            selectableWebView.showSentenceTranslation(str);
            return;
        }
        SelectableWebView.callJsFunction(selectableWebView);
    }
}
