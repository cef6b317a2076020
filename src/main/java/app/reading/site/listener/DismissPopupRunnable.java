/*
 * Closes the selection popup of a SelectableWebView and cancels any action still queued for it.
 */
package app.reading.site.listener;

import android.os.Handler;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import kotlin.jvm.internal.Intrinsics;

public final class DismissPopupRunnable implements Runnable {
    public final SelectableWebView webView;

    public DismissPopupRunnable(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        selectableWebView.popupWindow.dismiss();
        // pendingAction is the runnable ShowTranslationRunnable schedules to reopen the popup.
        // Removing it keeps a popup that was just closed from reappearing when that delay ends.
        Runnable runnable = selectableWebView.pendingAction;
        if (runnable != null) {
            Handler handler = selectableWebView.uiHandler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            } else {
                // Reaching here means uiHandler was never set, so the call fails with an exception
                // instead of skipping the cancel.
                Intrinsics.throwUninitializedPropertyAccessException("uiHandler");
                throw null;
            }
        }
    }
}
