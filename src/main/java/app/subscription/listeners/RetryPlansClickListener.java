/*
 * Handles the retry control on the subscription details sheet and acts only when the device is
 * online. When online, it notifies the sheet's listener and dismisses the sheet. When offline, it
 * shows a short internet-error toast and leaves the sheet open so the user can retry.
 */
package app.subscription.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ralrivan.engquiz.R;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RetryPlansClickListener implements View.OnClickListener {
    public final SubscriptionDetailsSheet fragment;

    @Override
    public final void onClick(View view) {
        SubscriptionDetailsSheet fragment = this.fragment;
        int i = SubscriptionDetailsSheet.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (AppUtils.isOnline(context)) {
            SubscriptionDetailsSheet.Listener listener = fragment.listener;
            // The listener is optional; when none is set, the sheet is still dismissed.
            if (listener != null) {
                listener.onClick();
            }
            fragment.dismiss();
        } else {
            Toast.makeText(fragment.requireContext(), R.string.internet_error, 0).show();
        }
    }

    public RetryPlansClickListener(SubscriptionDetailsSheet subscriptionDetailsSheet) {
        this.fragment = subscriptionDetailsSheet;
    }
}
