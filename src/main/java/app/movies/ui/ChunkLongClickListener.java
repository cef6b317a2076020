/*
 * Long-press handler for one chunk row: it logs the event, sets the pressed view's tag to true,
 * and then passes the item and the row's caption and translation text views to the long-press
 * listener.
 */
package app.movies.ui;

import android.view.View;
import android.widget.TextView;

import app.ui.dialog.AppUtils;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkLongClickListener implements View.OnLongClickListener {
    public final ChunkAdapter.ChunkLongPressListener listener;
    public final ChunkItem item;
    public final TextView caption;
    public final TextView translate;

    public ChunkLongClickListener(ChunkAdapter.ChunkLongPressListener listener, ChunkItem item, TextView caption, TextView translate) {
        this.listener = listener;
        this.item = item;
        this.caption = caption;
        this.translate = translate;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChunkAdapter.ChunkLongPressListener longClickListener = listener;
        ChunkItem chunkItem = item;
        TextView caption = this.caption;
        TextView translate = this.translate;
        Intrinsics.checkNotNullParameter(longClickListener, "$longClickListener");
        Intrinsics.checkNotNullParameter(chunkItem, "$item");
        AppUtils.log$default("textView longClick", null, 2);
        // Replaces any earlier tag on the pressed view with Boolean true.
        view.setTag(true);
        Intrinsics.checkNotNullExpressionValue(caption, "tvCaption");
        Intrinsics.checkNotNullExpressionValue(translate, "tvTranslate");
        longClickListener.onItemLongClick(chunkItem, caption, translate);
        // Returning true consumes the long press, so Android does not also deliver a click for the
        // same touch.
        return true;
    }
}
