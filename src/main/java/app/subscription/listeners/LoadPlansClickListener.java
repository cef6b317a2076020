/*
 * Forwards a click on the subscription dialog's subscribe control to startSubscriptionFlow. The
 * listener keeps no state of its own, and the dialog given at construction is the only input it
 * passes on.
 */
package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LoadPlansClickListener implements View.OnClickListener {
    public final SubscriptionDialog subscriptionDialog;

    @Override
    public final void onClick(View view) {
        SubscriptionDialog dialog = this.subscriptionDialog;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Starts the billing flow for the selected plan, or asks for a plan first.
        StartSubscriptionFlowContinuationKt.startSubscriptionFlow(dialog);
    }

    public LoadPlansClickListener(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }
}
