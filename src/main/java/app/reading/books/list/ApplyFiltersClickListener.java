/*
 * Handles a click by opening the file picker of the BooksListFragment captured at construction and
 * then dismissing that fragment's open-for-reading bottom sheet.
 */
package app.reading.books.list;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyFiltersClickListener implements View.OnClickListener {
    public final BooksListFragment fragment;

    public ApplyFiltersClickListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BooksListFragment booksListFragment = this.fragment;
        // Throws if the captured fragment is null, so a listener built with null fails on its
        // first click rather than at construction.
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        booksListFragment.openFilePicker();
        booksListFragment.getOpenForReadingBottomSheet().dismiss();
    }
}
