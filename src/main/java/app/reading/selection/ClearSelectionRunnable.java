/*
 * Runnable that clears the page's text selection by calling the page's clearSelection script
 * through a javascript: URL, so it must run on the web view's UI thread.
 */
package app.reading.selection;

import android.webkit.WebView;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

public final class ClearSelectionRunnable implements Runnable{
    public final FolioWebView webView;
    @Override
    public final void run() {
        WebView webView = this.webView;
        webView.loadUrl("javascript:clearSelection()");
    }
    public ClearSelectionRunnable(FolioWebView webView) {
        this.webView = webView;
    }
}
