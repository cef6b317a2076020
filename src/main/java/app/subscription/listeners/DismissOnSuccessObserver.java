/*
 * Observes a Boolean value and closes the subscription dialog as soon as the value is true. A
 * false value leaves the dialog open, so the dialog stays until a later true value arrives.
 */
package app.subscription.listeners;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DismissOnSuccessObserver implements Observer {
    public final SubscriptionDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        DialogFragment dialog = this.dialog;
        Boolean it = (Boolean) obj;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // A null value fails this check and throws instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            dialog.dismiss();
        }
    }

    public DismissOnSuccessObserver(SubscriptionDialog subscriptionDialog) {
        this.dialog = subscriptionDialog;
    }
}
