/*
 * Selects the half-year plan in the subscription dialog when its row is clicked. It finds the
 * half-year SkuDetails in the loaded plan list, stores it as the dialog's selectedSkuDetails, and
 * marks the half-year row selected while clearing the monthly and yearly rows.
 */
package app.subscription.listeners;

import android.view.View;

import com.android.billingclient.api.SkuDetails;
import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SelectSecondPlanClickListener implements View.OnClickListener {
    public final SubscriptionDialog subscriptionDialog;

    @Override
    public final void onClick(View view) {
        SubscriptionDialog dialog = this.subscriptionDialog;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Iterator<? extends SkuDetails> it = dialog.skuDetailsList.iterator();
        Object obj;
        while (true) {
            // obj is reset on each pass, so running out of items leaves it null, and a match
            // breaks out with obj set.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((SkuDetails) next).getSubscriptionPeriod(), dialog.halfYearPeriod)) {
                obj = next;
                break;
            }
        }
        // The selection is assigned even when the row is already selected, and it becomes null if
        // no item has the half-year period.
        dialog.selectedSkuDetails = (SkuDetails) obj;
        boolean selected = dialog.getBinding().halfYearPlan.isSelected();
        // Example: with the monthly row selected, a tap selects half-year and clears monthly and
        // yearly; a second tap on half-year changes no row.
        if (!selected) {
            dialog.getBinding().halfYearPlan.setSelected(!selected);
            dialog.getBinding().monthlyPlan.setSelected(false);
            dialog.getBinding().yearlyPlan.setSelected(false);
        }
    }

    public SelectSecondPlanClickListener(SubscriptionDialog subscriptionDialog) {
        this.subscriptionDialog = subscriptionDialog;
    }
}
