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
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.appsflyer.adrevenue.R;
import com.ralrivan.engquiz.data.model.db.data.WordDbItem;
import com.ralrivan.engquiz.ui.reading.folioreader.model.HighlightImpl;
import com.vungle.warren.utility.ViewUtility;

import g.q.d.e0.x_2;
import g.q.d.e0.y_2;
import g.q.f.j_2;
import g.q.f.k_2;
import g.q.f.l_2;
import g.w.d.c.a;

import app.common.CommonUtils;
import app.common.DownloadFailureListener;
import app.common.DownloadProgressListener;
import app.common.DownloadSuccessListener;
import app.glide.custom.CustomGlideRequests;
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

import l.w.n_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z.s.d.m_2;

/**
 * Static helpers for the highlight database, drawables, navigation, downloads and zip extraction.
 */

public final class AppUtils {

    /**
     * Must be assigned before queryId, updateHighlight or getRangyByPage is called; none of them
     * check it for null.
     */
    public static SQLiteDatabase database;

    private static final String TAG = "Unzip";

    @NotNull
    public static final String getAppTitle(@NotNull Context context) {
        m_2.g(context, "context");
        return context.getString(R.string.app_name) + " (v.3.1.9)";
    }

    public static final Drawable tint(Drawable drawable, @Nullable Integer color) {
        m_2.g(drawable, "<this>");

        if (color != null) {
            int colorValue = color.intValue();
            l.i.a.u0(drawable).setTintList(ColorStateList.valueOf(colorValue));
        }
        return drawable;
    }

    public static final int getColor(Context $this$color, int colorRes) {
        m_2.g($this$color, "<this>");
        return l.i.d.a.b($this$color, colorRes);
    }


    /**
     * A null or missing key gives false. Text counts as true for "true" in any case or for "1",
     * numbers for any nonzero int value, and other types give false. For example "TRUE" and 2L
     * give true, while "yes" and 0 give false.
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

    public static int getIntArg(j_2 fragment, String key, int dfltVal) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.l().x(key).j();
        }
        return dfltVal;
    }

    /**
     * True only when fragment is a non-null l_2 that is not a k_2 and holds a non-null, non-k_2
     * child under key; otherwise the get*Arg helpers fall back to their defaults.
     */
    public static boolean hasNonFragmentChild(j_2 fragment, String key) {
        if (fragment != null && !(fragment instanceof k_2)) {
            if (fragment instanceof l_2) {
                l_2 pageMap = fragment.l();
                if (pageMap.A(key) && pageMap.x(key) != null) {
                    j_2 child = pageMap.x(key);
                    return !(child instanceof k_2);
                }
            }
        }
        return false;
    }

    public static l_2 getChildFragment(j_2 fragment, String key) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.l().x(key).l();
        }
        return null;
    }

    public static String getStringArg(j_2 fragment, String key, String dflt) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.l().x(key).q();
        }
        return dflt;
    }

    public static boolean getBooleanArg(j_2 fragment, String key, boolean dflt) {
        if (hasNonFragmentChild(fragment, key)) {
            return fragment.l().x(key).g();
        }
        return dflt;
    }

    /**
     * inTargetDensity is density times inDensity, so decoding scales the image by the screen
     * density. At density 2.0 the target is 660 and a 50 px wide asset decodes 100 px wide.
     */
    public static Bitmap decodeAssetBitmap(ViewUtility.Asset asset, Context ctx){
        byte[] data = Base64.decode(asset.base64src, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = 330;
        options.inTargetDensity = (int) (ctx.getResources().getDisplayMetrics().density * options.inDensity);
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * A null config gives 0. HORIZONTAL takes the X offset and any other orientation the Y offset.
     */
    public static int getOffset(@Nullable a config, int position) {
        if (config == null) {
            return 0;
        }
        if (config.b() == g.w.d.c.b.HORIZONTAL) {
            return getOffsetX(config, position);
        } else {
            return getOffsetY(config, position);
        }
    }

    /**
     * Along the horizontal axis the offset comes from computeOffset; across it, the offset is
     * config.c, tripled for DROP. config.e is added in both cases.
     */
    public static int getOffsetX(@Nullable a config, int position) {
        if (config == null) {
            return 0;
        }
        int px;
        if (config.b() == g.w.d.c.b.HORIZONTAL) {
            px = computeOffset(config, position);
        } else {
            px = config.c;
            if (config.a() == g.w.c.d.a.DROP) {
                px = config.c * 3;
            }
        }
        return px + config.e;
    }

    /**
     * Mirrors getOffsetX with the axes swapped, adding config.f instead.
     */
    public static int getOffsetY(@Nullable a config, int position) {
        if (config == null) {
            return 0;
        }
        int px = config.c;
        if (config.b() == g.w.d.c.b.HORIZONTAL) {
            if (config.a() == g.w.c.d.a.DROP) {
                px = config.c * 3;
            }
        } else {
            px = computeOffset(config, position);
        }
        return px + config.f;
    }

    /**
     * Walks config.s items, each taking c + i/2 on both sides plus d, and returns the offset of
     * the given position. With c=6, i=8 and d=0, position 0 gives 10 and position 1 gives 30. A
     * position outside 0..s-1 gives the full length, plus 2*c for DROP. An odd i loses 1 per half
     * to integer division.
     */
    public static int computeOffset(@NotNull a config, int position) {
        int count = config.s;
        int unselectedRadius = config.c;
        int padding = config.i;
        int dimension = config.d;
        int offset = 0;

        for (int i = 0; i < count; i++) {
            offset += unselectedRadius + padding / 2;

            if (position == i) {
                return offset;
            } else {
                offset += unselectedRadius + dimension + padding / 2;
            }

        }

        return config.a() == g.w.c.d.a.DROP ? offset + unselectedRadius * 2 : offset;
    }

    public static int hashOrZero(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    // returns the _id of the last row of the query, or -1 when it has no rows
    public static int queryId(String rangy) {
        int id = -1;

        // rangy is run as the full SQL text with no bound arguments and must select a column named
        // _id.
        Cursor cursor = database.rawQuery(rangy, null);

        while (cursor.moveToNext()) {

            id = cursor.getInt(cursor.getColumnIndex("_id"));
        }

        cursor.close();
        return id;
    }

    public static boolean updateHighlight(ContentValues values, String highlight_id) {
        // True when at least one row changed; the id is bound as an argument, not spliced into the
        // SQL.
        return database.update("highlight_table", values, "_id = ?", new String[]{String.valueOf(highlight_id)}) > 0;
    }

    public static final int getTotalWidth(android.graphics.drawable.Drawable[] $this$totalWidth) {
        m_2.g($this$totalWidth, "<this>");
        // Only entries 0 and 2 are counted and a null entry adds 0; the array needs at least three
        // elements.
        return (($this$totalWidth[0] == null) ? 0 : $this$totalWidth[0].getIntrinsicWidth())
                + (($this$totalWidth[2] == null) ? 0 : $this$totalWidth[2].getIntrinsicWidth());
    }


    public static final int getMaxHeight(android.graphics.drawable.Drawable[] $this$maxHeight) {
        m_2.g($this$maxHeight, "<this>");
        // Takes the larger height of entries 0 and 2, with a null entry counting as 0.
        int leftH = ($this$maxHeight[0] == null) ? 0 : $this$maxHeight[0].getIntrinsicHeight();
        int rightH = ($this$maxHeight[2] == null) ? 0 : $this$maxHeight[2].getIntrinsicHeight();
        return (leftH < rightH) ? rightH : leftH;
    }

    public static final int dpToPx(Context $this$dpToPx, int dp) {
        // Adding 0.5 rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.
        return (int) (dp * $this$dpToPx.getResources().getDisplayMetrics().density + 0.5F);
    }

    public static final Point getScreenLocation(View $this$screenLocation) {
        m_2.g($this$screenLocation, "<this>");

        int[] location = {0, 0};

        $this$screenLocation.getLocationOnScreen(location);

        return new Point(location[0], location[1]);
    }

    public static final Drawable toBitmapDrawable(Drawable $this$toBitmapDrawable, Context context, Integer width, Integer height) {
        m_2.g($this$toBitmapDrawable, "<this>");
        m_2.g(context, "context");
        // A null width or height returns the same drawable unchanged.
        if(width == null || height == null){
            return $this$toBitmapDrawable;
        }
        Bitmap bitmap = Bitmap.createBitmap(width.intValue(), height.intValue(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // This resets the bounds of the source drawable itself. Zero or negative sizes have
        // already made createBitmap throw.
        $this$toBitmapDrawable.setBounds(0, 0, width.intValue(), height.intValue());
        $this$toBitmapDrawable.draw(canvas);

        return new BitmapDrawable(context.getResources(), bitmap);
    }

    public static void runOnMainThread(Runnable runnable) {
        // Always posts, even from the main thread, so there the runnable runs after the current
        // message finishes, never inline.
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

        // The view is left hidden, and callers must make it visible themselves.
        $this$configureWebView.setVisibility(View.INVISIBLE);
    }

    public static final int rtlAdjust(@NotNull Fragment $this$rtlAdjust, int storable) {
        m_2.g($this$rtlAdjust, "<this>");
        Configuration config = $this$rtlAdjust.getResources().getConfiguration();
        m_2.f(config, "resources.configuration");
        // Layout direction 1 is right-to-left, where the value is negated: 24 becomes -24.
        return (config.getLayoutDirection() == 1) ? -storable : storable;
    }

    public static final boolean isRtl(@NotNull Fragment $this$isRtl) {
        m_2.g($this$isRtl, "<this>");
        Configuration config = $this$isRtl.getResources().getConfiguration();
        m_2.f(config, "resources.configuration");
        return config.getLayoutDirection() == 1;
    }

    public static final void logDatabaseEvent(@NotNull String eventDetails) {
        m_2.g(eventDetails, "eventDetails");

        Bundle bundle = new Bundle();

        bundle.putString("eventDetails", eventDetails);

        g.q.d.l.b.a.a(g.q.d.b0.a.a).a.zzy("database_event", bundle);
    }

    @Nullable
    public static final z.l_2 navigateSafely(@NotNull Fragment fragment, @NotNull n_2 destination) {
        m_2.g(fragment, "<this>");
        m_2.g(destination, "destination");
        m_2.h(fragment, "$this$findNavController");
        NavController controller = NavHostFragment.j(fragment);
        m_2.c(controller, "NavHostFragment.findNavController(this)");
        l.w.m_2 currentDestination = controller.c();
        z.l_2 result;
        // navigates only when the current destination knows the action
        if (currentDestination != null && currentDestination.f(destination.c()) != null) {
            controller.d(destination.c(), destination.b());
            result = z.l_2.a;
        } else {
            result = null;
        }
        return result;
    }

    public static final void sendEmail(@NotNull Context context, @NotNull String subject, @NotNull String body) {
        m_2.g(context, "context");
        m_2.g(subject, "subject");
        m_2.g(body, "body");

        // A failure to start the chooser is caught and logged only when the exception carries a
        // message.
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
                CommonUtils.logMessage(message$iv, null, 2);
            }
        }

    }

    public static final Integer toNullableInt(int $this$toNullable) {
        // Integer.MIN_VALUE serves as the no-value marker and maps to null; every other int is
        // boxed.
        boolean bl = ($this$toNullable != Integer.MIN_VALUE);
        return bl ? Integer.valueOf($this$toNullable) : null;
    }

    public static final void downloadFile(Context context, String url, String extension, z.s.c.l_2 function, z.s.c.a errorFunction, boolean useCache, final int $mask0$) {
        String extension2 = extension;

        // bits of $mask0$ select the default values of extension and useCache
        if ((4 & $mask0$) != 0) {
            extension2 = "";
        }

        if ((32 & $mask0$) != 0) {
            useCache = true;
        }

        m_2.g(context, "context");
        m_2.g(url, "url");
        m_2.g(extension2, "fileExtension");
        m_2.g(function, "function");
        m_2.g(errorFunction, "errorFunction");

        x_2 ref = g.q.b.e.x.d.R0(g.q.d.b0.a.a).c(url);
        m_2.f(ref, "Firebase.storage.getReferenceFromUrl(url)");
        try {
            // keeps the IOException handler below valid for the compiler
            if (false) {
                throw (IOException) null;
            }
            // The cache file is named from the URL, plus "." and the extension when one is given,
            // so "mp3" adds ".mp3". With useCache an existing file is returned even offline;
            // offline without a cached file, errorFunction runs and no download starts.
            File localFile = new File(context.getCacheDir(), CommonUtils.fileNameFromUrl(url) + ((extension2.length() > 0) ? ("." + extension2) : ""));
            if (useCache && localFile.exists()) {
                Uri uri = Uri.fromFile(localFile);
                m_2.f(uri, "fromFile(localFile)");
                function.invoke(uri);
            } else if (!CommonUtils.isNetworkAvailable(context)) {
                errorFunction.invoke();
            } else {
                y_2 task = ref.a(localFile);
                task.c(new DownloadSuccessListener(function, localFile));
                task.b(new DownloadFailureListener(errorFunction));
                task.a(DownloadProgressListener.INSTANCE);
            }
        } catch (IOException e) {
            errorFunction.invoke();
            return;
        }
    }

    /**
     * Receivers find the highlight under HighlightImpl.BUNDLE_KEY and the action under the
     * ReadingItemAction class name.
     */
    public static void broadcastHighlight(Context context, HighlightImpl highlight, ReadingItemAction action) {
        l.t.a.a manager = l.t.a.a.a(context);
        Bundle bundle = new Bundle();
        bundle.putParcelable(HighlightImpl.BUNDLE_KEY, highlight);
        bundle.putSerializable(ReadingItemAction.class.getName(), action);
        Intent intent = new Intent("highlight_broadcast_event").putExtras(bundle);
        manager.c(intent);
    }

    public static int dipToPx(int dip) {
        // Uses system display metrics and truncates instead of rounding: 3 dip at density 1.5
        // gives 4, where dpToPx gives 5.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics);
    }

    /**
     * Returns the name of the last entry extracted, or "" when none was. Any exception stops
     * extraction without rethrowing, and entries already written stay in place.
     */
    @NotNull
    public static final String unzip(@NotNull String filePath, @NotNull String destination) {
        String zipFilePath = "";
        try {
            FileInputStream fis = new FileInputStream(filePath);
            ZipInputStream zis = new ZipInputStream(fis);

            ZipEntry zEntry = zis.getNextEntry();

            while (zEntry != null) {
                Log.d(TAG, "Unzipping " + zEntry.getName() + " at " + destination);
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
                    FileOutputStream fos = new FileOutputStream(destination + "/" + zEntry.getName());
                    BufferedOutputStream bos = new BufferedOutputStream(fos);
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = zis.read(buffer)) != -1) {
                        bos.write(buffer, 0, len);
                    }
                    zis.closeEntry();
                    bos.close();
                    fos.close();
                } else {
                    String dirName = zEntry.getName();
                    m_2.f(dirName, "zEntry.name");
                    createDir(dirName, destination);
                }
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

    public static final g.x.a.h0.a wrapWithView(View $this$wrapWithView, Object value) {
        m_2.g($this$wrapWithView, "<this>");
        return new g.x.a.h0.a<>(value, new g.x.a.h0.b($this$wrapWithView));
    }

    public static CustomGlideRequests getGlideRequests(Context context) {
        return (CustomGlideRequests) g.g.a.c.d(context);
    }

    private static void createDir(String dir, String destination) {
        m_2.g(dir, "dir");
        m_2.g(destination, "destination");
        File f1 = new File(destination + dir);
        if (!f1.isDirectory()) {
            f1.mkdirs();
        }
    }

    /**
     * Both paths are made canonical first, so ".." segments and symbolic links are resolved before
     * comparing them. unzip skips an entry when this throws.
     */
    public static final void checkZipEntryPath(File destFile, String path) throws Exception {
        String destDirCanonicalPath = (new File(path)).getCanonicalPath();
        String destFileCanonicalPath = destFile.getCanonicalPath();
        m_2.f(destFileCanonicalPath, "outputFileCanonicalPath");
        m_2.f(destDirCanonicalPath, "destDirCanonicalPath");
        if (!z.y.a.L(destFileCanonicalPath, destDirCanonicalPath, false, 2)) {
            throw new Exception(String.format("Found Zip Path Traversal Vulnerability with %s", destFileCanonicalPath));
        }

    }

    /**
     * Returns "" when the page has no rows. Otherwise it returns "type:textContent" followed by
     * each stored rangy after a "|", e.g. "type:textContent|r1|r2".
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
        m_2.g(lang, "lang");
        m_2.g(context, "context");
        // For "en" this is the file db_en in the app files directory.
        return new File(context.getFilesDir(), "db_" + lang);
    }

    /**
     * Splits on a literal "|" and drops the first "type:textContent" piece. Without that header,
     * any empty piece empties the whole result. "" and "|a" both give an empty list, while
     * "type:textContent|a|b" gives [a, b].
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

    /**
     * Synchronized on the AppUtils class, so only one copy runs at a time. The copy is shallow,
     * and a null argument throws.
     */
    public static synchronized HashSet<String> copySet(HashSet<String> baseline) {
        return new HashSet<>(baseline);
    }


    public static String subtractRangy(String rangy, String rangyToRemove) {
        String baseline = rangy;
        String indicator = rangyToRemove;

        List<String> baselineBits = splitRangy(baseline);
        List<String> indicatorBits = splitRangy(indicator);

        // Each indicator piece removes only one matching occurrence.
        for (String indBit : indicatorBits) {
            if (baselineBits.contains(indBit)) {
                baselineBits.remove(indBit);
            }
        }

        // Only the first remaining piece is returned, not the rest joined: removing
        // "type:textContent|a" from "type:textContent|a|b" gives "b".
        return baselineBits.size() < 1 ? "" : baselineBits.get(0);
    }

    public static String getTranslation(WordDbItem item, int value, int $mask0$) {
        int defaultMask = $mask0$ & 1;
        m_2.g(item, "<this>");

        return item.getTranslation();
    }
}
