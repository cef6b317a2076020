/*
 * Opens the subscription details sheet from the restricted selection popup. It uses the host
 * activity's fragment manager and attaches a DismissListener for that activity.
 */
package app.reading.site.listener;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.site.SelectableWebView;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import app.ui.activity.listeners.DismissListener;
import app.ui.activity.listeners.PronounceActivity;
import app.subscription.listeners.SubscriptionDetailsSheet;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;

public final class UnlockDialogClickListener implements View.OnClickListener {
    public final SelectableWebView webView;

    public UnlockDialogClickListener(SelectableWebView selectableWebView) {
        this.webView = selectableWebView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectableWebView selectableWebView = this.webView;
        Intrinsics.checkNotNullParameter(selectableWebView, "this$0");
        // Two conditions must hold, or this throws: the web view must be hosted in a
        // SiteViewerDialog, and its activity must be a PronounceActivity.
        PronounceActivity pronounceActivity = (PronounceActivity) ((SiteViewerDialog) FragmentManager.findFragment(selectableWebView)).requireActivity();
        String string = pronounceActivity.getString(R.string.unlock_description);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.unlock_description)");
        // The sheet receives the unlock description text and false as its second argument.
        SubscriptionDetailsSheet subscriptionDetailsSheet = new SubscriptionDetailsSheet(string, false);
        DismissListener dismissListener = new DismissListener(pronounceActivity);
        Intrinsics.checkNotNullParameter(dismissListener, "listener");
        // The listener is assigned before show(), so it is in place before the sheet can be
        // dismissed.
        subscriptionDetailsSheet.listener = dismissListener;
        // The class name serves as the fragment tag.
        subscriptionDetailsSheet.show(pronounceActivity.getSupportFragmentManager(), SubscriptionDetailsSheet.class.getName());
    }
}
