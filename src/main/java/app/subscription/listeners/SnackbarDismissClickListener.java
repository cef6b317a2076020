/*
 * Dismisses the Snackbar given at construction whenever the view this listener is set on is
 * clicked. The Snackbar is held as its own type but dismissed through BaseTransientBottomBar, the
 * type that declares dismiss.
 */
package app.subscription.listeners;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.subscription.SubscriptionDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SnackbarDismissClickListener implements View.OnClickListener {
    public final Snackbar snackbar;

    @Override
    public final void onClick(View view) {
        BaseTransientBottomBar snackbar2 = this.snackbar;
        KProperty<Object>[] properties = SubscriptionDialog.propertyDelegates;
        Intrinsics.checkNotNullParameter(snackbar2, "$snackbar");
        snackbar2.dismiss();
    }

    public SnackbarDismissClickListener(Snackbar snackbar2) {
        this.snackbar = snackbar2;
    }
}
