/*
 * Back button handler for English-to-Russian training: it moves one step up the navigation stack
 * using the fragment's NavController.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.EngRuTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EngRuBackListener implements View.OnClickListener {
    public final EngRuTrainingFragment fragment;

    public EngRuBackListener(EngRuTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        EngRuTrainingFragment engRuTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(engRuTrainingFragment, "this$0");
        // navController is read directly from the fragment; while it is still null, the Kotlin
        // uninitialized-property exception is thrown instead of navigating.
        NavController navController = engRuTrainingFragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
