/*
 * Each lookup queries a single column of the Uri and reads only the first row. It gives null when
 * there is no row or the query throws, and the error message goes to the shared failReason, which
 * a later success leaves set.
 */
package com.hbisoft.pickit;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/**
 * Path helpers of the file-picker stand-in (see PickiT): storage roots from the environment, the
 * "_data" column and the display name of a content Uri, and the reason of the last failed lookup.
 */
public class Utils {
    public static final String EXTERNAL_STORAGE = System.getenv("EXTERNAL_STORAGE");
    public static final String SECONDARY_STORAGE = System.getenv("SECONDARY_STORAGE");
    public static final String EMULATED_STORAGE_TARGET = System.getenv("EMULATED_STORAGE_TARGET");
    public static final String[] KNOWN_PHYSICAL_PATHS = {"/storage/sdcard0", "/storage/sdcard1", "/storage/extSdCard", "/mnt/sdcard", "/mnt/extSdCard"};

    public static String failReason;

    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            failReason = e.getMessage();
        }
        return null;
    }

    public static String getFilePath(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
            }
        } catch (Exception e) {
            failReason = e.getMessage();
        }
        return null;
    }
}
