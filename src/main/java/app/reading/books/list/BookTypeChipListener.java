/*
 * Stores the checked chip of a type ChipGroup as a BOOK_TYPE in the fragment's type field, mapping
 * typeAll, origianl and adopted to ALL, original and adopted. Any other id keeps the previous
 * type, and the list is not refreshed from here.
 */
package app.reading.books.list;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.BOOK_TYPE;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BookTypeChipListener implements ChipGroup.OnCheckedChangeListener {
    public final BooksListFragment fragment;

    public BookTypeChipListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        if (checkedId == R.id.typeAll) {
            booksListFragment.type = BOOK_TYPE.ALL;
        }
        if (checkedId == R.id.origianl) {
            booksListFragment.type = BOOK_TYPE.original;
        }
        if (checkedId == R.id.adopted) {
            booksListFragment.type = BOOK_TYPE.adopted;
        }
    }
}
