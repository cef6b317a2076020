/*
 * Click handler that moves navigation one level up from a WordCategoriesFragment, using that
 * fragment's own navController.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.WordCategoriesFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordCategoriesNavigateUpListener implements View.OnClickListener {
    public final WordCategoriesFragment fragment;

    public WordCategoriesNavigateUpListener(WordCategoriesFragment wordCategoriesFragment) {
        this.fragment = wordCategoriesFragment;
    }

    @Override
    public final void onClick(View v) {
        WordCategoriesFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // navController is read at click time, so the fragment must have set it before the first
        // click. If it is still null, Kotlin's uninitialized-property exception is raised rather
        // than a plain NullPointerException.
        NavController navController = fragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigateUp();
    }
}
