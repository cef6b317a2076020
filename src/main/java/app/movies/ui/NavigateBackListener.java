/*
 * Back button handler that asks the fragment's navigation controller to navigate up.
 */
package app.movies.ui;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackListener implements View.OnClickListener {
    public final MoviesTabFragment fragment;

    public NavigateBackListener(MoviesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MoviesTabFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NavController navController = this$0.navController;
        // A null navController means the late-initialised property was never set, and Kotlin's
        // helper then throws UninitializedPropertyAccessException naming it instead of a
        // NullPointerException.
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
