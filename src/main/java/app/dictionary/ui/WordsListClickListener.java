/*
 * Click handler on the words list screen that moves one step up the navigation hierarchy using the
 * fragment's NavController.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.navigation.NavController;

import com.ralrivan.engquiz.ui.dictionary.WordsListFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordsListClickListener implements View.OnClickListener {
    public final WordsListFragment fragment;

    public WordsListClickListener(WordsListFragment wordsListFragment) {
        this.fragment = wordsListFragment;
    }

    @Override
    public final void onClick(View view) {
        WordsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        NavController navController = fragment.navController;
        // navController is a late-initialized property; if it has not been assigned yet, the click
        // throws UninitializedPropertyAccessException instead of navigating, and the throw after
        // it is never reached.
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException((String)"navController");
            throw null;
        }
        navController.navigateUp();
    }
}
