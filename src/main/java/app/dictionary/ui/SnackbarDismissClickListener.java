/*
 * Click handler that dismisses the single Snackbar passed to its constructor, no matter which view
 * was clicked.
 */
package app.dictionary.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarDismissClickListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public SnackbarDismissClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        Snackbar snackbar = this.snackbar;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)snackbar, (String)"$snackbar");
        // The clicked view argument is ignored; only the held snackbar is acted on.
        snackbar.dismiss();
    }
}
