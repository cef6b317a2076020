package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import l.r.LifecycleOwnerKt;
import z.s.d.Intrinsics;
import z.w.KProperty;
import z.w.w.c.y0.n.n1.v_2;

public final class LoadPlansClickListener implements View.OnClickListener {
    public final SubscriptionDialog subscriptionDialog;

    @Override
    public final void onClick(View view) {
        SubscriptionDialog dialog = this.subscriptionDialog;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Passes StartSubscriptionFlowContinuation to v_2.Y together with the dialog's
        // lifecycleScope. That scope is cancelled when the dialog's lifecycle is destroyed.
        v_2.Y(LifecycleOwnerKt.getLifecycleScope(dialog), null, null, new StartSubscriptionFlowContinuation(dialog, null), 3, null);
    }

    public LoadPlansClickListener(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }
}
