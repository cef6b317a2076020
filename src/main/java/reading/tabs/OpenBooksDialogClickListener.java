/*
 * On click, finds the fragment currently shown in the reading tabs' pager and, if it is a
 * BooksListFragment, shows its filter bottom sheet. The page is found through the child fragment
 * manager by tag, so this depends on how the pager tags its pages.
 */
package reading.tabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import app.util.text.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OpenBooksDialogClickListener implements View.OnClickListener {
    public final ReadingModuleTabFragment fragment;

    public OpenBooksDialogClickListener(ReadingModuleTabFragment readingModuleTabFragment) {
        this.fragment = readingModuleTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadingModuleTabFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Child fragments of the pager are tagged "f" + position
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentByTag(TextHelpers.charBuilder('f').append(fragment.getBinding().pager.getCurrentItem()).toString());
        // The lookup gives null when the current page has not been created yet, and the instanceof
        // test skips pages of other types, such as the sites tab at position 1. In both cases the
        // click does nothing.
        if (childFragment != null && (childFragment instanceof BooksListFragment)) {
            ((BooksListFragment) childFragment).getFilterBottomSheet().show();
        }
    }
}
