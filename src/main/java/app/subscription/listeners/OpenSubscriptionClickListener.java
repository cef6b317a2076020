/*
 * Moves from the ads explanation dialog to the subscription dialog. A click shows a new
 * SubscriptionDialog on the hosting activity's fragment manager, tagged with its class name, and
 * then dismisses the explanation dialog. The activity is read before dismiss is called, while the
 * dialog is still attached.
 */
package app.subscription.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OpenSubscriptionClickListener implements View.OnClickListener {
    public final AdsExplanationDialog dialog;

    @Override
    public final void onClick(View view) {
        final AdsExplanationDialog dialog = this.dialog;
        KProperty<Object>[] properties = AdsExplanationDialog.bindingProperties;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        new SubscriptionDialog().show(dialog.requireActivity().getSupportFragmentManager(), SubscriptionDialog.class.getName());
        dialog.dismiss();
    }

    public OpenSubscriptionClickListener(AdsExplanationDialog adsExplanationDialog) {
        this.dialog = adsExplanationDialog;
    }
}
