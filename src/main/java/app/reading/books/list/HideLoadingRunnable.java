/*
 * When run, hides the bookLoading view of the captured fragment.
 */
package app.reading.books.list;

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Runnable {
    public final BooksListFragment fragment;

    public HideLoadingRunnable(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        // Skips the binding when the fragment is no longer added, because it may run after the
        // fragment has left. 8 is View.GONE, so the indicator stops taking layout space as well as
        // being invisible.
        if (booksListFragment.isAdded()) {
            booksListFragment.getBinding().bookLoading.setVisibility(8);
        }
    }
}
