/*
 * Back button handler for know-or-not training: it moves one step up the navigation stack using
 * the fragment's NavController.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KnowOrNotBackListener implements View.OnClickListener {
    public final KnowOrNotTrainingFragment fragment;

    public KnowOrNotBackListener(KnowOrNotTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KnowOrNotTrainingFragment knowOrNotTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(knowOrNotTrainingFragment, "this$0");
        // navController is read directly from the fragment; if it is still null, the Kotlin
        // uninitialized-property exception is thrown instead of navigating.
        NavController navController = knowOrNotTrainingFragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
