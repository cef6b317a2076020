package app.reading.highlight.database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Schema of the reader's highlight table, read through the highlight helpers in app.util.AppUtils.
 */
public final class HighlightTable {
    public static final String TABLE_NAME = "highlight_table";

    public static final String SQL_CREATE = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME
            + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, bookId TEXT, pageId TEXT, rangy TEXT)";

    public static void create(SQLiteDatabase database) {
        database.execSQL(SQL_CREATE);
    }
}
