/*
 * Click handler that moves the watch-later dialog's navigation one level up through the dialog's
 * NavController.
 */
package app.movies.list;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.watchlater.WatchLaterTabDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpClickListener implements View.OnClickListener {
    public final WatchLaterTabDialog dialog;

    public NavigateUpClickListener(
            final WatchLaterTabDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        WatchLaterTabDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        NavController navController = dialog.navController;
        // navController is assigned after construction; a click before it is set throws
        // UninitializedPropertyAccessException from the helper, so navigateUp is never reached in
        // that case.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigateUp();
    }
}
