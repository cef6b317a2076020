/*
 * Runnable that restarts the scroll-watch cycle before the selection popup is shown. It closes any
 * open popup, stores the current scroll offsets on the web view and replaces the pending scroll
 * check with a fresh one whose counter starts at zero. The new check is posted after 100 ms, but
 * only while the popup is enabled.
 */
package app.reading.selection;

import android.os.Handler;
import android.util.Log;

import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.FolioWebView;

public final class ShowSelectionPopupRunnable implements Runnable {
    public final FolioWebView webView;
    @Override
    public final void run() {
        FolioWebView webView = this.webView;
        AppUtils.logDebug("show selection popup");
        Log.d(FolioWebView.TAG,
                "-> showTextSelectionPopup -> To be laid out popupRect -> " + webView.popupRect);
        webView.popupWindow.dismiss();
        webView.oldScrollX = webView.getScrollX();
        webView.oldScrollY = webView.getScrollY();
        ScrollCheckRunnable scrollCheck = new ScrollCheckRunnable(webView);
        Handler uiHandler = webView.uiHandler;
        // The old check is removed before the field is overwritten, so an earlier check cannot
        // fire alongside the new one.
        uiHandler.removeCallbacks(webView.scrollCheckRunnable);
        webView.scrollCheckRunnable = scrollCheck;
        webView.scrollCheckCount = 0;
        // Start checking the scroll position after a short delay
        if (!webView.popupDisabled) {
            Handler handler = webView.uiHandler;
            Runnable scrollCheckRunnable = webView.scrollCheckRunnable;
            handler.postDelayed(scrollCheckRunnable, 100L);
        }
    }

    public ShowSelectionPopupRunnable(FolioWebView webView) {
        this.webView = webView;
    }
}
