/*
 * Back button handler for match training: it moves one step up the navigation stack using the
 * fragment's NavController.
 */
package app.ui.training.match;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.training.MatchTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MatchBackListener implements View.OnClickListener {
    public final MatchTrainingFragment fragment;

    public MatchBackListener(MatchTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MatchTrainingFragment matchTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(matchTrainingFragment, "this$0");
        // navController is read directly from the fragment; if it is null, the Kotlin
        // uninitialized-property exception is thrown and no navigation takes place.
        NavController navController = matchTrainingFragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
