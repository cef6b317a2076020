/*
 * Handles the back control on the word-editing screen by moving one step up the navigation stack
 * of that fragment's NavController.
 */
package app.ui.dictionary.edit;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.edit.EditWordFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class EditWordBackClickListener implements View.OnClickListener {

    public final EditWordFragment fragment;

    public EditWordBackClickListener(EditWordFragment editWordFragment) {
        this.fragment = editWordFragment;
    }

    @Override
    public final void onClick(View view) {
        EditWordFragment editWordFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editWordFragment, "this$0");
        NavController navController = editWordFragment.navController;
        // navController is read from the fragment at click time. If it was never assigned, the
        // Kotlin runtime throws UninitializedPropertyAccessException naming it, so the fragment
        // must set it before this view can be clicked.
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }
}
