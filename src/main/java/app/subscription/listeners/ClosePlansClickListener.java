/*
 * Closes the subscription details bottom sheet when its close control is clicked, by dismissing
 * the sheet given at construction. Unlike RetryPlansClickListener, it does not notify the sheet's
 * listener first.
 */
package app.subscription.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ClosePlansClickListener implements View.OnClickListener {
    public final SubscriptionDetailsSheet fragment;

    @Override
    public final void onClick(View view) {
        BottomSheetDialogFragment fragment = this.fragment;
        int i = SubscriptionDetailsSheet.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    public ClosePlansClickListener(SubscriptionDetailsSheet subscriptionDetailsSheet) {
        this.fragment = subscriptionDetailsSheet;
    }
}
