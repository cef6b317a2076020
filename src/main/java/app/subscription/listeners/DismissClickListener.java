/*
 * Dismisses the ads explanation dialog when its dismiss control is clicked. Nothing else is
 * opened, whereas OpenSubscriptionClickListener on the same dialog type shows the subscription
 * dialog before dismissing.
 */
package app.subscription.listeners;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DismissClickListener implements View.OnClickListener {
    public final AdsExplanationDialog dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        KProperty<Object>[] properties = AdsExplanationDialog.bindingProperties;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    public DismissClickListener(AdsExplanationDialog adsExplanationDialog) {
        this.dialog = adsExplanationDialog;
    }
}
