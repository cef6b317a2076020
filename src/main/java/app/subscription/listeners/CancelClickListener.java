/*
 * Dismisses the subscription dialog when its cancel control is clicked. The dialog is held from
 * construction, and dismiss is called on it directly with no other state changed.
 */
package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class CancelClickListener implements View.OnClickListener {
    public final SubscriptionDialog dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public CancelClickListener(SubscriptionDialog subscriptionDialog) {
        this.dialog = subscriptionDialog;
    }
}
