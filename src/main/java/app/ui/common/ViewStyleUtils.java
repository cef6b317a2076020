/*
 * Static styling helpers. They build selected-state drawables and color lists from two colors,
 * cache typefaces loaded from assets, tint drawables from color resources and set both colors of
 * an UnderlinedTextView. The typeface cache is a process-wide table of soft references, and
 * loadTypeface reads and fills it while holding the table's lock.
 */
package app.ui.common;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.ralrivan.engquiz.ui.reading.folioreader.AppContext;
import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.UnderlinedTextView;

import java.lang.ref.SoftReference;
import java.util.Hashtable;

public class ViewStyleUtils {

    public static final String TAG = "h";

    public static final Hashtable<String, SoftReference<Typeface>> typefaceCache = new Hashtable<>();

    /**
     * The selected state is added first because a StateListDrawable uses the first entry that
     * matches. The wildcard entry after it catches every other state.
     */
    public static StateListDrawable createSelectorDrawable(@ColorInt int pressedColor, @ColorInt int defaultColor) {
        StateListDrawable result = new StateListDrawable();
        result.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(pressedColor));
        result.addState(StateSet.WILD_CARD, new ColorDrawable(defaultColor));
        return result;
    }

    public static ColorStateList createColorStateList(@ColorInt int pressedColor, @ColorInt int defaultColor) {
        // The empty state set matches any state, so it must come after the selected entry or it
        // would hide it.
        int[][] states = new int[][]{new int[]{android.R.attr.state_selected},
                new int[]{}};
        int[] colors = new int[]{
                pressedColor,
                defaultColor
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Returns the cached typeface for fileName while its soft reference still holds one. Once the
     * collector has cleared it, the font is read from assets again and the entry is replaced.
     */
    public static Typeface loadTypeface(Context context, String fileName) {
        synchronized (typefaceCache) {
            if (typefaceCache.get(fileName) != null) {
                SoftReference<Typeface> ref = typefaceCache.get(fileName);
                if (ref.get() != null) {
                    return ref.get();
                }
            }
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fileName);
            typefaceCache.put(fileName, new SoftReference<>(typeface));
            return typeface;
        }

    }

    public static void applyColorFilter(int resId, Drawable drawable) {
        try {
            // SRC_ATOP paints the color only where the drawable is opaque, keeping its shape; the
            // resource is resolved through the shared AppContext.context.
            drawable.setColorFilter(ContextCompat.getColor(AppContext.context, resId), PorterDuff.Mode.SRC_ATOP);
        } catch (Resources.NotFoundException e) {
            // A missing color resource is logged, and the drawable gets no new filter.
            Log.e(TAG, "-> Exception in setColorResToDrawable -> ", e);
        }
    }

    /**
     * background and underline are color resource ids resolved against context, not color values.
     */
    public static void setUnderlineColors(@NonNull UnderlinedTextView widget, @NonNull Context context, int background, int underline) {
        widget.setBackgroundColor(ContextCompat.getColor(context, background));
        widget.setUnderLineColor(ContextCompat.getColor(context, underline));
    }
}
