/*
 * Replaces the subscription details bottom sheet with the full subscription dialog. A click shows
 * a new SubscriptionDialog on the hosting activity's fragment manager, tagged with its class name,
 * and then dismisses the sheet, reading the activity while the sheet is still attached.
 */
package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class SubscribePlansClickListener implements View.OnClickListener {
    public final SubscriptionDetailsSheet fragment;

    @Override
    public final void onClick(View view) {
        SubscriptionDetailsSheet fragment = this.fragment;
        int i = SubscriptionDetailsSheet.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        new SubscriptionDialog().show(fragment.requireActivity().getSupportFragmentManager(), SubscriptionDialog.class.getName());
        fragment.dismiss();
    }

    public SubscribePlansClickListener(SubscriptionDetailsSheet subscriptionDetailsSheet) {
        this.fragment = subscriptionDetailsSheet;
    }
}
