/*
 * Back button handler for the training-complete screen: it moves one step up the navigation stack
 * using the fragment's NavController.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.TrainingCompleteFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class TrainingCompleteBackListener implements View.OnClickListener {
    public final TrainingCompleteFragment fragment;

    public TrainingCompleteBackListener(TrainingCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        TrainingCompleteFragment trainingCompleteFragment = this.fragment;
        Intrinsics.checkNotNullParameter(trainingCompleteFragment, "this$0");
        // navController is read directly from the fragment; while it is still null, the Kotlin
        // uninitialized-property exception is thrown instead of navigating up.
        NavController navController = trainingCompleteFragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
