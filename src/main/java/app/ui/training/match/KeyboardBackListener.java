/*
 * Back button handler for keyboard training: it moves one step up the navigation stack using the
 * fragment's NavController.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.KeyboardTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KeyboardBackListener implements View.OnClickListener {
    public final KeyboardTrainingFragment fragment;

    public KeyboardBackListener(KeyboardTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardTrainingFragment keyboardTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyboardTrainingFragment, "this$0");
        // navController is read directly from the fragment; if it was never set, the Kotlin
        // uninitialized-property exception is thrown and no navigation happens.
        NavController navController = keyboardTrainingFragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
