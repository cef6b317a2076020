package com.ralrivan.engquiz.ui.reading.folioreader.model;

import android.os.Parcel;
import android.os.Parcelable;

import reading.tabs.folio.model.ReadingItem;

/**
 * A highlight of the project's small epub reader (stand-in for the forked library): one row of
 * highlight_table, i.e. a marked word ("rangy") on a page of a book.
 */
public class HighlightImpl implements ReadingItem, Parcelable {
    public static final String BUNDLE_KEY = "highlight_item";

    /**
     * Only id, book, page and rangy are kept and parcelled; FolioReader's HighlightImpl also
     * carries date, type, content and note.
     */
    public int id;
    public String bookId;
    public String pageId;
    public String rangy;

    public HighlightImpl(int id, String bookId, String pageId, String rangy) {
        this.id = id;
        this.bookId = bookId;
        this.pageId = pageId;
        this.rangy = rangy;
    }

    protected HighlightImpl(Parcel in) {
        this(in.readInt(), in.readString(), in.readString(), in.readString());
    }

    @Override
    public String getBookId() { return bookId; }

    @Override
    public String getPageId() { return pageId; }

    @Override
    public String getRangy() { return rangy; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(bookId);
        dest.writeString(pageId);
        dest.writeString(rangy);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HighlightImpl> CREATOR = new Creator<HighlightImpl>() {
        @Override
        public HighlightImpl createFromParcel(Parcel in) {
            return new HighlightImpl(in);
        }

        @Override
        public HighlightImpl[] newArray(int size) {
            return new HighlightImpl[size];
        }
    };
}
