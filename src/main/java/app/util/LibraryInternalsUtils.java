/*
 * Stateless static helpers: one decodes a base64 asset into a scaled bitmap, four compute a page
 * indicator item's pixel offset from config a, and two wrap a view or cast Glide's request
 * manager. getOffset picks getOffsetX or getOffsetY by whether config.b() is HORIZONTAL; each of
 * those uses computeOffset along that axis, config.c across it, then adds its own term.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import com.vungle.warren.utility.ViewUtility;

import g.w.d.c.a;

import app.glide.custom.CustomGlideRequests;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import z.s.d.m_2;

/**
 * Pieces of AppUtils that nothing calls and that need libraries or classes this build lacks (an ad
 * SDK's asset type, a page-indicator library, the reader's highlight model, an unknown view
 * wrapper, a Glide-generated request class). This file stays out of the build (build/excluded-sources.txt).
 */
public final class LibraryInternalsUtils {

    /**
     * The bitmap is scaled by inTargetDensity over inDensity: with a display density factor of 2
     * the target is 660 against 330, so the image comes out at twice its pixel size.
     */
    public static Bitmap decodeAssetBitmap(ViewUtility.Asset asset, Context ctx){
        byte[] data = Base64.decode(asset.base64src, Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = 330;
        options.inTargetDensity = (int) (ctx.getResources().getDisplayMetrics().density * options.inDensity);
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /**
     * A null config gives 0 here and in getOffsetX and getOffsetY.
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

    public static int getOffsetX(@Nullable a config, int position) {
        if (config == null) {
            return 0;
        }
        int px;
        if (config.b() == g.w.d.c.b.HORIZONTAL) {
            px = computeOffset(config, position);
        } else {
            // Across the main axis the offset is config.c, or three times it when config.a() is
            // DROP; config.e (X) or config.f (Y) is added in every case.
            px = config.c;
            if (config.a() == g.w.c.d.a.DROP) {
                px = config.c * 3;
            }
        }
        return px + config.e;
    }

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
     * Each item adds config.c plus half of config.i before it, and config.c, config.d and half of
     * config.i again after; with c 6, i 4, d 0, position 1 gives 8, 16, then 24. An odd i loses
     * its half to integer division, and a position outside 0..s-1 gets the row's end, plus twice c
     * under DROP.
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

    public static final g.x.a.h0.a wrapWithView(View $this$wrapWithView, Object value) {
        m_2.g($this$wrapWithView, "<this>");
        return new g.x.a.h0.a<>(value, new g.x.a.h0.b($this$wrapWithView));
    }

    /**
     * Glide.with returns a RequestManager, so the cast throws ClassCastException when the manager
     * handed back is not a CustomGlideRequests.
     */
    public static CustomGlideRequests getGlideRequests(Context context) {
        return (CustomGlideRequests) com.bumptech.glide.Glide.with(context);
    }
}
