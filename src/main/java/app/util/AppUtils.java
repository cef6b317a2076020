/*
 * Static helpers shared across the app. Some read loosely typed values out of ContentValues and
 * Gson trees with fallbacks. Some query and update highlight_table through the static database
 * field, and build, split and subtract pipe-separated rangy strings. Others tint and rasterize
 * drawables, convert dp to pixels, check layout direction, set up a WebView, navigate only when
 * the action exists, fetch files into the cache dir and extract zip archives. The database field
 * has to be assigned before queryId, updateHighlight or getRangyByPage run, because they
 * dereference it directly.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.reading.folioreader.model.HighlightImpl;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.overlay.BalloonOverlayShape;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;

import com.google.firebase.storage.FileDownloadTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import app.common.DownloadFailureListener;
import app.common.DownloadProgressListener;
import app.common.DownloadSuccessListener;
import app.reading.highlight.database.HighlightTable;
import app.reading.highlight.model.ReadingItemAction;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static helpers for the highlight database, drawables, navigation, downloads and zip extraction.
 */

public final class AppUtils {

    /**
     * Shared handle for the highlight queries; nothing here assigns it, so calling queryId,
     * updateHighlight or getRangyByPage while it is null throws NullPointerException.
     */
    public static SQLiteDatabase database;

    /**
     * Log tag for unzip's progress and failure messages.
     */
    private static final String TAG = "Unzip";

    @NotNull
    public static final String getAppTitle(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Appends a fixed version suffix to the app_name string resource.
        return context.getString(R.string.app_name) + " (v.3.1.9)";
    }

    /**
     * With a null color the drawable is returned untouched; otherwise every state gets the same
     * tint through ColorStateList.valueOf applied to the DrawableCompat wrapper.
     */
    public static final Drawable tint(Drawable drawable, @Nullable Integer color) {
        Intrinsics.checkNotNullParameter(drawable, "<this>");

        if (color != null) {
            int colorValue = color.intValue();
            DrawableCompat.wrap(drawable).setTintList(ColorStateList.valueOf(colorValue));
        }
        return drawable;
    }

    public static final int getColor(Context $this$color, int colorRes) {
        Intrinsics.checkNotNullParameter($this$color, "<this>");
        return ContextCompat.getColor($this$color, colorRes);
    }


    /**
     * A Boolean is returned as is. Text is true for "true" in any case or the string "1", a Number
     * is true when its int value is nonzero, and a missing key or any other type gives false. For
     * example "0" gives false and 2L gives true.
     */
    public static boolean getBooleanValue(ContentValues cv, String key) {
        Object value = cv.get(key);
        if (value == null) {
            return false;
        } else {
            try {
                return (Boolean) value;
            } catch (ClassCastException e) {
                if (value instanceof CharSequence) {
                    return Boolean.valueOf(value.toString()) || "1".equals(value);
                } else {
                    return (value instanceof Number) && (((Number) value).intValue() != 0);
                }
            }
        }
    }

    /**
     * Falls back to dfltVal only when hasNonFragmentChild rejects the key; a present child that is
     * not numeric makes getAsInt throw instead of returning the default.
     */
    public static int getIntArg(JsonElement fragment, String key, int dfltVal) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.getAsJsonObject().get(key).getAsInt();
        }
        return dfltVal;
    }

    /**
     * True only when fragment is a non-null JsonObject that is not a JsonNull and holds a non-null, non-JsonNull
     * child under key; otherwise the get*Arg helpers fall back to their defaults.
     */
    public static boolean hasNonFragmentChild(JsonElement fragment, String key) {
        if (fragment != null && !(fragment instanceof JsonNull)) {
            if (fragment instanceof JsonObject) {
                JsonObject pageMap = fragment.getAsJsonObject();
                if (pageMap.has(key) && pageMap.get(key) != null) {
                    JsonElement child = pageMap.get(key);
                    return !(child instanceof JsonNull);
                }
            }
        }
        return false;
    }

    /**
     * Returns null when the key is absent or JsonNull, but a primitive or array child makes
     * getAsJsonObject throw IllegalStateException.
     */
    public static JsonObject getChildFragment(JsonElement fragment, String key) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.getAsJsonObject().get(key).getAsJsonObject();
        }
        return null;
    }

    /**
     * getAsString also accepts numeric and boolean primitives, so a child 5 comes back as "5".
     */
    public static String getStringArg(JsonElement fragment, String key, String dflt) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.getAsJsonObject().get(key).getAsString();
        }
        return dflt;
    }

    /**
     * Gson parses a non-boolean primitive as text, so "yes" or the number 1 both give false rather
     * than dflt.
     */
    public static boolean getBooleanArg(JsonElement fragment, String key, boolean dflt) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.getAsJsonObject().get(key).getAsBoolean();
        }
        return dflt;
    }



    public static int hashOrZero(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    // returns the _id of the last row of the query, or -1 when it has no rows
    public static int queryId(String rangy) {
        int id = -1;

        // rangy is run as complete SQL with no bind arguments, and its result needs an _id column;
        // otherwise getColumnIndex gives -1 and the read fails.
        Cursor cursor = database.rawQuery(rangy, null);

        while (cursor.moveToNext()) {

            // Each row overwrites id, which is why the last row wins.
            id = cursor.getInt(cursor.getColumnIndex("_id"));
        }

        cursor.close();
        return id;
    }

    public static boolean updateHighlight(ContentValues values, String highlight_id) {
        // The id is bound as a parameter; an id matching no row changes nothing and gives false.
        return database.update("highlight_table", values, "_id = ?", new String[]{String.valueOf(highlight_id)}) > 0;
    }

    /**
     * Adds the intrinsic widths of slots 0 and 2 only, counting null as 0, so 24 and 16 give 40;
     * the array needs at least three entries.
     */
    public static final int getTotalWidth(android.graphics.drawable.Drawable[] $this$totalWidth) {
        Intrinsics.checkNotNullParameter($this$totalWidth, "<this>");
        return (($this$totalWidth[0] == null) ? 0 : $this$totalWidth[0].getIntrinsicWidth())
                + (($this$totalWidth[2] == null) ? 0 : $this$totalWidth[2].getIntrinsicWidth());
    }


    public static final int getMaxHeight(android.graphics.drawable.Drawable[] $this$maxHeight) {
        Intrinsics.checkNotNullParameter($this$maxHeight, "<this>");
        int leftH = ($this$maxHeight[0] == null) ? 0 : $this$maxHeight[0].getIntrinsicHeight();
        int rightH = ($this$maxHeight[2] == null) ? 0 : $this$maxHeight[2].getIntrinsicHeight();
        // Larger of the two heights, so 24 and a null slot give 24.
        return (leftH < rightH) ? rightH : leftH;
    }

    public static final int dpToPx(Context $this$dpToPx, int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel for non-negative dp: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * $this$dpToPx.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static final Point getScreenLocation(View $this$screenLocation) {
        Intrinsics.checkNotNullParameter($this$screenLocation, "<this>");

        int[] location = {0, 0};

        // Fills location with x then y in screen coordinates.
        $this$screenLocation.getLocationOnScreen(location);

        return new Point(location[0], location[1]);
    }

    public static final Drawable toBitmapDrawable(Drawable $this$toBitmapDrawable, Context context, Integer width, Integer height) {
        Intrinsics.checkNotNullParameter($this$toBitmapDrawable, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // Without both sizes the input drawable is returned itself, not a copy.
        if(width == null || height == null){
            return $this$toBitmapDrawable;
        }
        Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Setting bounds changes the source drawable as a side effect; width or height of 0 or
        // less makes createBitmap throw IllegalArgumentException first.
        $this$toBitmapDrawable.setBounds(0, 0, width.intValue(), height.intValue());
        $this$toBitmapDrawable.draw(canvas);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Posting even with zero delay means a call made on the main thread runs the runnable
        // later, after the current message, never inline.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }

    public static final void configureWebView(final WebView $this$configureWebView) {
        WebSettings ws = $this$configureWebView.getSettings();
        ws.setBuiltInZoomControls(false);
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSaveFormData(true);
        ws.setUseWideViewPort(false);
        ws.setAllowFileAccess(true);

        // The view ends up invisible, so something else has to show it again once content is
        // loaded.
        $this$configureWebView.setVisibility(View.INVISIBLE);
    }

    public static final int rtlAdjust(@NotNull Fragment $this$rtlAdjust, int storable) {
        Intrinsics.checkNotNullParameter($this$rtlAdjust, "<this>");
        Configuration config = $this$rtlAdjust.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "resources.configuration");
        // Layout direction 1 is right-to-left, the same test isRtl uses, so 12 becomes -12 there
        // and stays 12 otherwise.
        return (config.getLayoutDirection() == 1) ? -storable : storable;
    }

    public static final boolean isRtl(@NotNull Fragment $this$isRtl) {
        Intrinsics.checkNotNullParameter($this$isRtl, "<this>");
        Configuration config = $this$isRtl.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(config, "resources.configuration");
        return config.getLayoutDirection() == 1;
    }

    public static final void logDatabaseEvent(@NotNull String eventDetails) {
        Intrinsics.checkNotNullParameter(eventDetails, "eventDetails");

        Bundle bundle = new Bundle();

        bundle.putString("eventDetails", eventDetails);

        // Sends a "database_event" analytics event carrying eventDetails as its only parameter.
        AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent("database_event", bundle);
    }

    /**
     * Returns Unit when it navigated and null when it skipped, so callers can tell the two apart.
     * Checking first avoids the IllegalArgumentException NavController throws for an action
     * unknown to the current destination, such as when an earlier navigate already left it.
     */
    @Nullable
    public static final Unit navigateSafely(@NotNull Fragment fragment, @NotNull NavDirections destination) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.findNavController(fragment);
        Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
        NavDestination currentDestination = controller.getCurrentDestination();
        Unit result;
        // navigates only when the current destination knows the action
        if (currentDestination != null && currentDestination.getAction(destination.getActionId()) != null) {
            controller.navigate(destination.getActionId(), destination.getArguments());
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Builds a SEND intent with a fixed recipient, the given subject and body and an HTML type,
     * limited to one mail app package and shown through a chooser. Any exception inside the try,
     * such as a missing target activity, is only logged through its message.
     */
    public static final void sendEmail(@NotNull Context context, @NotNull String subject, @NotNull String body) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");

        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"team@mail.example"});
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            intent.putExtra("android.intent.extra.TEXT", body);
            intent.setType("text/html");
            intent.setPackage("com.google.android.gm");
            context.startActivity(Intent.createChooser(intent, "Send mail"));
        } catch (Exception e) {
            String message$iv = e.getMessage();
            if (message$iv != null) {
                app.ui.dialog.AppUtils.log(message$iv);
            }
        }

    }

    public static final Integer toNullableInt(int $this$toNullable) {
        boolean bl = ($this$toNullable != Integer.MIN_VALUE);
        // Integer.MIN_VALUE marks "no value" and becomes null; every other int is boxed, so -1
        // stays -1.
        return bl ? Integer.valueOf($this$toNullable) : null;
    }

    /**
     * Delivers a Uri through function or reports failure through errorFunction. A cached file is
     * reused when useCache is set. With no network errorFunction runs at once. Otherwise the
     * storage object at url is fetched into the same cache path and the listeners report the
     * outcome asynchronously.
     */
    public static final void downloadFile(Context context, String url, String extension, Function1<Uri, Unit> function, Function0<Unit> errorFunction, boolean useCache, final int $mask0$) {
        String extension2 = extension;

        // bits of $mask0$ select the default values of extension and useCache
        if ((4 & $mask0$) != 0) {
            extension2 = "";
        }

        if ((32 & $mask0$) != 0) {
            useCache = true;
        }

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(extension2, "fileExtension");
        Intrinsics.checkNotNullParameter(function, "function");
        Intrinsics.checkNotNullParameter(errorFunction, "errorFunction");

        // The reference is resolved before the try, so a url that getReferenceFromUrl rejects
        // throws IllegalArgumentException to the caller instead of reaching errorFunction.
        StorageReference ref = FirebaseStorage.getInstance().getReferenceFromUrl(url);
        Intrinsics.checkNotNullExpressionValue(ref, "Firebase.storage.getReferenceFromUrl(url)");
        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // The cache name comes only from the url, so repeated calls for one url share a file.
            // Extension "mp3" yields name.mp3, and an empty extension adds no dot.
            File localFile = new File(context.getCacheDir(), app.ui.dialog.AppUtils.fileNameFromUrl(url) + ((extension2.length() > 0) ? ("." + extension2) : ""));
            if (useCache && localFile.exists()) {
                Uri uri = Uri.fromFile(localFile);
                Intrinsics.checkNotNullExpressionValue(uri, "fromFile(localFile)");
                function.invoke(uri);
            } else if (!app.ui.dialog.AppUtils.isNetworkAvailable(context)) {
                errorFunction.invoke();
            } else {
                FileDownloadTask task = ref.getFile(localFile);
                task.addOnSuccessListener(new DownloadSuccessListener(function, localFile));
                task.addOnFailureListener(new DownloadFailureListener(errorFunction));
                task.addOnProgressListener(DownloadProgressListener.INSTANCE);
            }
        } catch (IOException e) {
            errorFunction.invoke();
            return;
        }
    }


    /**
     * Receivers must register with LocalBroadcastManager for "highlight_broadcast_event" in this
     * process. They find the highlight under HighlightImpl.BUNDLE_KEY and the action under
     * ReadingItemAction's class name.
     */
    public static void broadcastHighlight(Context context, HighlightImpl highlight, ReadingItemAction action) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putParcelable(HighlightImpl.BUNDLE_KEY, highlight);
        bundle.putSerializable(ReadingItemAction.class.getName(), action);
        Intent intent = new Intent("highlight_broadcast_event").putExtras(bundle);
        manager.sendBroadcast(intent);
    }

    /**
     * Uses system display metrics instead of a Context and truncates instead of rounding: 3dp at
     * density 1.5 gives 4.5, cast to 4, where dpToPx gives 5.
     */
    public static int dipToPx(int dip) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
    }

    /**
     * Returns the name of the last entry extracted, file or directory, or "" when none was. Errors
     * are logged rather than thrown, so a failure part way returns the last name that completed.
     * An archive with "book/" then "book/a.html" returns "book/a.html".
     */
    @NotNull
    public static final String unzip(@NotNull String filePath, @NotNull String destination) {
        String zipFilePath = "";
        try (FileInputStream fis = new FileInputStream(filePath);
             ZipInputStream zis = new ZipInputStream(fis)) {

            ZipEntry zEntry = zis.getNextEntry();

            while (zEntry != null) {
                Log.d(TAG, "Unzipping " + zEntry.getName() + " at " + destination);
                // The entry name is resolved under destination before any write, so the path check
                // sees the same file the output stream will create.
                File destFile = new File(destination, zEntry.getName());
                boolean insideDestination = true;
                try {

                    checkZipEntryPath(destFile, destination);

                } catch (Exception e) {

                    e.printStackTrace();
                    insideDestination = false;
                }

                if (!insideDestination) {
                    // entries that resolve outside the destination are skipped
                    zis.closeEntry();
                    zEntry = zis.getNextEntry();
                    continue;
                }

                if (!zEntry.isDirectory()) {
                    // Parent directories are created here because a file entry can arrive before,
                    // or without, its directory entry.
                    destFile.getParentFile().mkdirs();
                    try (FileOutputStream fos = new FileOutputStream(destination + "/" + zEntry.getName());
                         BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                        byte[] buffer = new byte[1024];
                        int len = 0;
                        // Copies the current entry in 1024-byte chunks until read reports its end
                        // with -1.
                        while ((len = zis.read(buffer)) != -1) {
                            bos.write(buffer, 0, len);
                        }
                        zis.closeEntry();
                    }
                } else {
                    String dirName = zEntry.getName();
                    Intrinsics.checkNotNullExpressionValue(dirName, "zEntry.name");
                    createDir(dirName, destination);
                }
                // Updated only for entries that passed the path check.
                zipFilePath = zEntry.getName();
                zEntry = zis.getNextEntry();
            }
            zis.close();
            Log.d(TAG, "Unzipping complete. path :  " + destination);
        } catch (Exception e) {
            Log.d(TAG, "Unzipping failed");
            e.printStackTrace();
        }
        return zipFilePath;
    }



    private static void createDir(String dir, String destination) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(destination, "destination");
        File f1 = new File(destination, dir);
        // Creating an existing directory is skipped, and the mkdirs result is not checked.
        if (!f1.isDirectory()) {
            f1.mkdirs();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. Only the destination itself or a path under
     * destination plus a separator passes. The separator keeps "/data/out2/x" from matching
     * "/data/out", and a failure throws a plain Exception.
     */
    public static final void checkZipEntryPath(File destFile, String path) throws Exception {
        String destDirCanonicalPath = (new File(path)).getCanonicalPath();
        String destFileCanonicalPath = destFile.getCanonicalPath();
        Intrinsics.checkNotNullExpressionValue(destFileCanonicalPath, "outputFileCanonicalPath");
        Intrinsics.checkNotNullExpressionValue(destDirCanonicalPath, "destDirCanonicalPath");
        if (!destFileCanonicalPath.equals(destDirCanonicalPath)
                && !destFileCanonicalPath.startsWith(destDirCanonicalPath + File.separator)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", destFileCanonicalPath));
        }

    }


    /**
     * Joins every rangy stored for pageId, in query order, behind a "type:textContent" marker, as
     * in "type:textContent|r1|r2". A page with no rows gives "" with no marker.
     */
    public static String getRangyByPage(String pageId) {
        String tableName = HighlightTable.TABLE_NAME;
        String rangyRaw = "rangy";
        String textContent = "type:textContent";
        String pipe = "|";

        String selectQuery1 = "SELECT rangy FROM highlight_table WHERE pageId = ?";

        Cursor cursor = database.rawQuery(selectQuery1, new String[]{String.valueOf(pageId)});
        ArrayList<String> arrayList = new ArrayList<>();

        while (cursor.moveToNext()) {
            String true_rangy = cursor.getString(cursor.getColumnIndex(rangyRaw));
            arrayList.add(true_rangy);
        }
        cursor.close();

        StringBuilder mRangs = new StringBuilder();

        if (!arrayList.isEmpty()) {
            mRangs.append(textContent);

            for (String highlight_rangy : arrayList) {
                mRangs.append(pipe);
                mRangs.append(highlight_rangy);
            }
        }
        return mRangs.toString();
    }

    @NotNull
    public static final File getLangDbFile(@NotNull String lang, @NotNull Context context) {
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(context, "context");
        return new File(context.getFilesDir(), "db_" + lang);
    }

    /**
     * Splits on a literal "|" and removes one "type:textContent" marker. Without a marker, an
     * empty piece empties the whole list. "type:textContent|a|b" gives [a, b], "" gives [], and
     * "a|b" stays [a, b].
     */
    public static List<String> splitRangy(String indicator) {
        String textContent = "type:textContent";
        String empty = "";
        String rangy = "\\|";
        ArrayList<String> bits = new ArrayList<>();
        bits.addAll(Arrays.asList(indicator.split(rangy)));
        if (bits.contains(textContent)) {
            bits.remove(textContent);
        } else if (bits.contains(empty)) {
            bits = new ArrayList<>();
        }
        return bits;
    }

    public static synchronized HashSet<String> copySet(HashSet<String> baseline) {
        // The new set is separate, so later changes to either set leave the other as it was.
        return new HashSet<>(baseline);
    }


    /**
     * Removes one occurrence of each piece of rangyToRemove from rangy's pieces. Only the first
     * remaining piece is returned, not a rejoined string. "type:textContent|a|b" minus
     * "type:textContent|a" gives "b", while minus "type:textContent|c" gives "a".
     */
    public static String subtractRangy(String rangy, String rangyToRemove) {
        String baseline = rangy;
        String indicator = rangyToRemove;

        List<String> baselineBits = splitRangy(baseline);
        List<String> indicatorBits = splitRangy(indicator);

        for (String indBit : indicatorBits) {
            if (baselineBits.contains(indBit)) {
                baselineBits.remove(indBit);
            }
        }

        return baselineBits.size() < 1 ? "" : baselineBits.get(0);
    }

    public static String getTranslation(WordDbItem item, int value, int $mask0$) {
        int defaultMask = $mask0$ & 1;
        Intrinsics.checkNotNullParameter(item, "<this>");

        // The result comes from item alone, whatever value and $mask0$ hold.
        return item.getTranslation();
    }

    // The names below are the ones callers use for the helpers above and in app.ui.dialog.AppUtils.
    @Nullable
    public static Unit navigateTo(@NotNull Fragment fragment, @NotNull NavDirections directions) {
        return navigateSafely(fragment, directions);
    }

    public static Balloon createBalloon(Context context, String text, @Nullable BalloonOverlayShape shape, float arrowPosition,
                                        @Nullable LifecycleOwner lifecycleOwner, int mask) {
        return app.ui.dialog.AppUtils.createBalloon(context, text, shape, arrowPosition, lifecycleOwner, mask);
    }

    public static CheckBox getCheckBox(View view) {
        // Throws ClassCastException when view is not a CheckBox.
        return (CheckBox) view;
    }

    public static boolean isNetworkAvailable(Context context) {
        return app.ui.dialog.AppUtils.isNetworkAvailable(context);
    }

    /**
     * Fragment overload of getColor, forwarded to getColorCompat in the other AppUtils.
     */
    public static int getColor(Fragment fragment, int colorRes) {
        return app.ui.dialog.AppUtils.getColorCompat(fragment, colorRes);
    }
}
