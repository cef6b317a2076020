/*
 * Dismisses the Snackbar captured at construction when the view this listener is set on is
 * clicked. The clicked view itself is ignored.
 */
package app.reading.books.list;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissSnackbarClickListener implements View.OnClickListener {
    public final Snackbar snackbar;

    public DismissSnackbarClickListener(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Held in a BaseTransientBottomBar variable, the Snackbar superclass that declares
        // dismiss.
        BaseTransientBottomBar snackbar = this.snackbar;
        Intrinsics.checkNotNullParameter(snackbar, "$snackbar");
        snackbar.dismiss();
    }
}
