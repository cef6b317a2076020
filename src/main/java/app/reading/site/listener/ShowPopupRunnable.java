/*
 * Shows the selection popup of a SelectableWebView at the bounds held in popupBounds. It cancels
 * any still-pending queued action, closes the old popup and builds a new one. The full translation
 * view is used when PremiumGates reports unlocked, otherwise the restricted view.
 */
package app.reading.site.listener;

import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.widget.PopupWindow;

import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;

import app.reading.PremiumGates;
import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowPopupRunnable implements Runnable {
    public final SelectableWebView webView;

    public ShowPopupRunnable(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // uiHandler must be set by now; a null handler fails with an exception naming it.
        Handler handler = selectableWebView.uiHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiHandler");
            throw null;
        }
        Runnable runnable = selectableWebView.pendingAction;
        // pendingAction must be non-null here. ShowTranslationRunnable sets it before posting, and
        // removing it prevents a second, duplicate show.
        Intrinsics.checkNotNull(runnable);
        handler.removeCallbacks(runnable);
        selectableWebView.getScrollX();
        selectableWebView.getScrollY();
        // The old popup is dismissed before the field is replaced; a new PopupWindow does not
        // close the previous one.
        selectableWebView.popupWindow.dismiss();
        View view;
        // The content view must already exist in either branch, or an exception is thrown instead
        // of showing an empty popup.
        if (PremiumGates.isUnlocked()) {
            view = selectableWebView.viewTextSelection;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewTextSelection");
                throw null;
            }
        } else {
            view = selectableWebView.viewTextSelectionRestricted;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("restrictionView");
                throw null;
            }
        }
        // -2 is WRAP_CONTENT for both width and height, so the popup sizes itself to the chosen
        // view.
        selectableWebView.popupWindow = new PopupWindow(view, -2, -2);
        // With clipping off, the popup may extend past the screen edges instead of being pushed
        // inside them.
        selectableWebView.popupWindow.setClippingEnabled(false);
        PopupWindow popupWindow = selectableWebView.popupWindow;
        Rect rect = selectableWebView.popupBounds;
        // Gravity 0 means no gravity, so rect.left and rect.top are used as plain offsets from the
        // window's top-left corner.
        popupWindow.showAtLocation(selectableWebView, 0, rect.left, rect.top);
    }
}
