/*
 * Maps the checked chip id of a genre ChipGroup onto a BOOK_GENRE value and stores it in the
 * fragment's genre field. Each id is compared in turn by separate if statements rather than an
 * else-if chain, so every test runs on each callback and the last matching one decides the value.
 * An id that matches no test leaves the previous genre unchanged.
 */
package app.reading.books.list;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.local.BOOK_GENRE;
import com.ralrivan.engquiz.ui.reading.books.BooksListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BookGenreChipListener implements ChipGroup.OnCheckedChangeListener {
    public final BooksListFragment fragment;

    public BookGenreChipListener(BooksListFragment booksListFragment) {
        this.fragment = booksListFragment;
    }

    @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
    public final void onCheckedChanged(ChipGroup chipGroup, int checkedId) {
        BooksListFragment booksListFragment = this.fragment;
        Intrinsics.checkNotNullParameter(booksListFragment, "this$0");
        if (checkedId == R.id.allGenres) {
            booksListFragment.genre = BOOK_GENRE.ALL;
        }
        if (checkedId == R.id.classics) {
            booksListFragment.genre = BOOK_GENRE.classics;
        }
        if (checkedId == R.id.chipFantasy) {
            booksListFragment.genre = BOOK_GENRE.fantasy;
        }
        if (checkedId == R.id.fiction) {
            booksListFragment.genre = BOOK_GENRE.fiction;
        }
        // Example: checking the chip with id R.id.horror fails every other comparison and passes
        // only this one, leaving genre set to BOOK_GENRE.horror.
        if (checkedId == R.id.horror) {
            booksListFragment.genre = BOOK_GENRE.horror;
        }
        if (checkedId == R.id.story) {
            booksListFragment.genre = BOOK_GENRE.story;
        }
        if (checkedId == R.id.history) {
            booksListFragment.genre = BOOK_GENRE.history;
        }
        if (checkedId == R.id.novel) {
            booksListFragment.genre = BOOK_GENRE.novel;
        }
        if (checkedId == R.id.romance) {
            booksListFragment.genre = BOOK_GENRE.romance;
        }
        if (checkedId == R.id.fairytail) {
            booksListFragment.genre = BOOK_GENRE.fairytale;
        }
        if (checkedId == R.id.adventure) {
            booksListFragment.genre = BOOK_GENRE.adventure;
        }
        if (checkedId == R.id.non_fiction) {
            booksListFragment.genre = BOOK_GENRE.non_fiction;
        }
        if (checkedId == R.id.drama) {
            booksListFragment.genre = BOOK_GENRE.drama;
        }
        if (checkedId == R.id.romance) {
            booksListFragment.genre = BOOK_GENRE.romance;
        }
        if (checkedId == R.id.mystery) {
            booksListFragment.genre = BOOK_GENRE.mystery;
        }
        if (checkedId == R.id.detective) {
            booksListFragment.genre = BOOK_GENRE.detective;
        }
        if (checkedId == R.id.humour) {
            booksListFragment.genre = BOOK_GENRE.humour;
        }
        if (checkedId == R.id.thriller) {
            booksListFragment.genre = BOOK_GENRE.thriller;
        }
        // Adding a genre means adding one more if statement that pairs the chip id with its enum
        // constant; no chip id appears anywhere else in this class.
        if (checkedId == R.id.biography) {
            booksListFragment.genre = BOOK_GENRE.biography;
        }
    }
}
