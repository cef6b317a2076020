/*
 * Polls the web view's scroll position by reposting itself on uiHandler every 100 ms, and acts
 * only once the position stays unchanged for three checks in a row.
 */
package app.reading.selection;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

/**
 * Waits until the page has stopped scrolling, then shows the selection popup at popupRect.
 */
public final class ScrollCheckRunnable implements Runnable {
    public final FolioWebView webView;

    public ScrollCheckRunnable(FolioWebView webView) {
        this.webView = webView;
    }

    @Override
    public final void run() {
        FolioWebView webView = this.webView;
        if (webView.oldScrollX != webView.getScrollX() || webView.oldScrollY != webView.getScrollY()) {
            webView.oldScrollX = webView.getScrollX();
            webView.oldScrollY = webView.getScrollY();
            // Any movement resets the count, so a page that keeps scrolling keeps rescheduling and
            // never reaches the popup.
            webView.scrollCheckCount = 0;
            webView.uiHandler.postDelayed(this, 100L);
        } else if (++webView.scrollCheckCount < 3) {
            webView.uiHandler.postDelayed(this, 100L);
        } else if (!webView.popupDisabled) {
            webView.showPopupWindow();
        }
    }
}
