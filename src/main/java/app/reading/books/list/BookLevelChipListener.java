/*
 * Turns the checked chip of a level ChipGroup into a BOOK_LEVEL value stored in the fragment's
 * level field. Ids are tested one after another, and an id other than all, a1, a2, b1, b2 or c1
 * leaves level unchanged.
 */
package app.reading.books.list;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.BOOK_LEVEL;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BookLevelChipListener implements ChipGroup.OnCheckedChangeListener {
    public final BooksListFragment fragment;

    public BookLevelChipListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        if (checkedId == R.id.all) {
            booksListFragment.level = BOOK_LEVEL.ALL;
        }
        // Example: checking chip R.id.b1 passes only the b1 test, so level becomes BOOK_LEVEL.b1
        // and the other five tests do nothing.
        if (checkedId == R.id.a1) {
            booksListFragment.level = BOOK_LEVEL.a1;
        }
        if (checkedId == R.id.a2) {
            booksListFragment.level = BOOK_LEVEL.a2;
        }
        if (checkedId == R.id.b1) {
            booksListFragment.level = BOOK_LEVEL.b1;
        }
        if (checkedId == R.id.b2) {
            booksListFragment.level = BOOK_LEVEL.b2;
        }
        if (checkedId == R.id.c1) {
            booksListFragment.level = BOOK_LEVEL.c1;
        }
    }
}
