/*
 * Binds one BookItem to a click: the adapter's OnBookClickListener and the item are captured at
 * construction, and on click the item is handed to onBookClick.
 */
package app.reading.books.list;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.BookItem;

import kotlin.jvm.internal.Intrinsics;

public final class BookItemClickListener implements View.OnClickListener {
    public final BooksListAdapter.OnBookClickListener listener;
    /**
     * Fixed per instance, so a listener must be built for the item that is currently shown;
     * reusing it for another row would report the old item.
     */
    public final BookItem item;

    public BookItemClickListener(BooksListAdapter.OnBookClickListener onBookClickListener, BookItem bookItem) {
        this.listener = onBookClickListener;
        this.item = bookItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BooksListAdapter.OnBookClickListener onBookClickListener = this.listener;
        BookItem bookItem = this.item;
        Intrinsics.checkNotNullParameter(onBookClickListener, "$listener");
        Intrinsics.checkNotNullParameter(bookItem, "$item");
        onBookClickListener.onBookClick(bookItem);
    }
}
