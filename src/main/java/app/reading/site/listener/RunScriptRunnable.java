/*
 * Runs a JavaScript snippet built from the text last stored in the web view's lastSelectedText
 * field.
 */
package app.reading.site.listener;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import app.util.text.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RunScriptRunnable implements Runnable {
    public final SelectableWebView webView;

    public RunScriptRunnable(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // lastSelectedText is placed between "(" and ")();", so the page runs it as an expression
        // called at once. Its result goes to ScriptResultCallback.INSTANCE.
        selectableWebView.evaluateJavascript(TextHelpers.appendTwoStrings(new StringBuilder().append('('), selectableWebView.lastSelectedText, ")();"), ScriptResultCallback.INSTANCE);
    }
}
