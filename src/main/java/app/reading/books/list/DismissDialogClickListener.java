/*
 * Closes the fragment's open-for-reading bottom sheet on click and does nothing else, unlike
 * ApplyFiltersClickListener, which launches the file picker first.
 */
package app.reading.books.list;

import android.view.View;

import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final BooksListFragment fragment;

    public DismissDialogClickListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BooksListFragment booksListFragment = this.fragment;
        // Throws if the listener was built with a null fragment.
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        booksListFragment.getOpenForReadingBottomSheet().dismiss();
    }
}
