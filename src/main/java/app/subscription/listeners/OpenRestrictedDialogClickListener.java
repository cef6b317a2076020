/*
 * Swaps the subscription dialog for the ads explanation dialog. A click shows a new
 * AdsExplanationDialog of type RESTRICT_TYPE.GENERAL and then dismisses the subscription dialog.
 */
package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.data.model.RESTRICT_TYPE;
import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OpenRestrictedDialogClickListener implements View.OnClickListener {
    public final SubscriptionDialog subscriptionDialog;

    @Override
    public final void onClick(View view) {
        SubscriptionDialog dialog = this.subscriptionDialog;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The activity's fragment manager hosts the new dialog, not this dialog's own manager, so
        // it is not removed along with this one. The class name serves as the tag.
        new AdsExplanationDialog(RESTRICT_TYPE.GENERAL).show(dialog.requireActivity().getSupportFragmentManager(), AdsExplanationDialog.class.getName());
        dialog.dismiss();
    }

    public OpenRestrictedDialogClickListener(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }
}
