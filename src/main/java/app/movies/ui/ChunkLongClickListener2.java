/*
 * Forwards a long press on a chunk row to the ChunkLongClickListener, along with the item and the
 * caption and translation TextViews captured at construction.
 */
package app.movies.ui;

import android.view.View;
import android.widget.TextView;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

public final class ChunkLongClickListener2 implements View.OnLongClickListener {
    public final ChunkAdapter.ChunkLongClickListener longClickListener;

    public final ChunkItem item;

    public final TextView tvCaption;

    public final TextView tvTranslate;

    public ChunkLongClickListener2(final ChunkAdapter.ChunkLongClickListener longClickListener, final ChunkItem item, final TextView tvCaption, final TextView tvTranslate) {
        this.longClickListener = longClickListener;
        this.item = item;
        this.tvCaption = tvCaption;
        this.tvTranslate = tvTranslate;
    }

    @Override
    public final boolean onLongClick(View it) {
        longClickListener.onChunkLongClick(item, tvCaption, tvTranslate);
        // Returning true marks the long press as consumed, so Android does not also deliver an
        // ordinary click for the same touch.
        return true;
    }
}
