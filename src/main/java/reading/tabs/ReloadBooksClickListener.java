/*
 * On click, finds the pager's current page through the child fragment manager and, when it is a
 * BooksListFragment, opens its file picker. It resolves the page the same way
 * OpenBooksDialogClickListener does.
 */
package reading.tabs;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import app.util.text.TextHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ReloadBooksClickListener implements View.OnClickListener {
    public final ReadingModuleTabFragment fragment;

    public ReloadBooksClickListener(ReadingModuleTabFragment readingModuleTabFragment) {
        this.fragment = readingModuleTabFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReadingModuleTabFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Example: with the pager on item 0 the tag is "f0". If that page is a BooksListFragment
        // the picker opens; if the page is missing or of another type, the click has no effect.
        Fragment childFragment = fragment.getChildFragmentManager().findFragmentByTag(TextHelpers.charBuilder('f').append(fragment.getBinding().pager.getCurrentItem()).toString());
        if (childFragment != null && (childFragment instanceof BooksListFragment)) {
            ((BooksListFragment) childFragment).openFilePicker();
        }
    }
}
