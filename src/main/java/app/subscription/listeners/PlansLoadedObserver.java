/*
 * Fills the subscription dialog's plan list when billing plan details arrive. The received list is
 * stored in the dialog's skuDetailsList, where the plan-selection listeners later search it, and
 * the loading view is swapped for the plans container. Each of the three plan rows is revealed and
 * given its price only if the list holds an item whose subscription period matches the dialog's
 * monthly, half-year or yearly period.
 */
package app.subscription.listeners;

import com.android.billingclient.api.SkuDetails;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import java.util.List;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PlansLoadedObserver implements Observer {
    public final SubscriptionDialog dialog;

    @Override
    public final void onChanged(Object obj) {
        SubscriptionDialog dialog = this.dialog;
        List it = (List) obj;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The list is stored before the rows are filled, so a row tapped later finds its
        // SkuDetails in this same list.
        dialog.skuDetailsList = it;
        // 8 is View.GONE and 0 is View.VISIBLE. An empty list still reaches this swap, which
        // leaves the container shown with no plan row revealed.
        dialog.getBinding().loadingView.setVisibility(8);
        dialog.getBinding().plansContainer.setVisibility(0);
        String string = dialog.getString(R.string.month);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.month)");
        // The same three lookups run once for every loaded item.
        for (SkuDetails details : (List<SkuDetails>) it) {
            SkuDetails monthly = null;
            for (Object item : it) {
                // Periods are compared as strings with null-safe equality, and the first match
                // wins. If two items share the monthly period, only the first one's price is
                // shown.
                if (Intrinsics.areEqual(((SkuDetails) item).getSubscriptionPeriod(), dialog.monthlyPeriod)) {
                    monthly = (SkuDetails) item;
                    break;
                }
            }
            // With no match the row is left untouched, so it keeps whatever visibility the layout
            // or an earlier value gave it.
            if (monthly != null) {
                dialog.getBinding().monthlyPlan.setVisibility(0);
                dialog.getBinding().monthlyPrice.setText(String.valueOf(monthly.getPrice()));
            }

            SkuDetails halfYear = null;
            for (Object item : it) {
                if (Intrinsics.areEqual(((SkuDetails) item).getSubscriptionPeriod(), dialog.halfYearPeriod)) {
                    halfYear = (SkuDetails) item;
                    break;
                }
            }
            if (halfYear != null) {
                dialog.getBinding().halfYearPlan.setVisibility(0);
                dialog.getBinding().halfYearPrice.setText(String.valueOf(halfYear.getPrice()));
            }

            SkuDetails yearly = null;
            for (Object item : it) {
                if (Intrinsics.areEqual(((SkuDetails) item).getSubscriptionPeriod(), dialog.yearlyPeriod)) {
                    yearly = (SkuDetails) item;
                    break;
                }
            }
            if (yearly != null) {
                dialog.getBinding().yearlyPlan.setVisibility(0);
                dialog.getBinding().yearlyPrice.setText(String.valueOf(yearly.getPrice()));
            }
        }
    }

    public PlansLoadedObserver(SubscriptionDialog subscriptionDialog) {
        this.dialog = subscriptionDialog;
    }
}
