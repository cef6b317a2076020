/*
 * Closes the fragment's filter bottom sheet on click. It is the counterpart of
 * OpenBooksDialogClickListener, which shows the same sheet on the pager's current
 * BooksListFragment.
 */
package app.reading.books.list;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOptionsDialogClickListener implements View.OnClickListener {
    public final BooksListFragment fragment;

    public DismissOptionsDialogClickListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        booksListFragment.getFilterBottomSheet().dismiss();
    }
}
