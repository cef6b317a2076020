/*
 * Runnable that holds a WaitOpponentFragment and, when run, follows the navigation action out of
 * the wait-opponent destination with no arguments.
 */
package online.calralio;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.online.WaitOpponentFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable to navigate to the 'Main screen'
 */
public final class WaitOpponentNavigateRunnable implements Runnable {
    public final WaitOpponentFragment fragment;

    public WaitOpponentNavigateRunnable(final WaitOpponentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        NavController navController = this.fragment.navController;
        // navController is a late-set property, so running this before the fragment assigns it
        // throws UninitializedPropertyAccessException instead of navigating.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        } else {
            navController.navigate(R.id.action_waitOpponentFragment_to_mainFragment, null);
        }
    }
}
