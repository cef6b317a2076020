/*
 * Handles the back control on the word-repeat screen by calling navigateUp on that fragment's
 * NavController.
 */
package app.ui.repeat;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.repeat.RepeatWordsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RepeatBackClickListener implements View.OnClickListener {

    public final RepeatWordsFragment fragment;

    public RepeatBackClickListener(RepeatWordsFragment repeatWordsFragment) {
        this.fragment = repeatWordsFragment;
    }

    @Override
    public final void onClick(View view) {
        RepeatWordsFragment repeatWordsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(repeatWordsFragment, "this$0");
        NavController navController = repeatWordsFragment.navController;
        // If the fragment's navController has not been assigned, the click throws
        // UninitializedPropertyAccessException instead of navigating.
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
