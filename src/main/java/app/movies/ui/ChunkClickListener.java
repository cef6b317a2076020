/*
 * Click handler bound to one chunk row and its adapter position; each click calls the listener's
 * onItemSpeak with the stored item and that position.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkClickListener implements View.OnClickListener {
    public final ChunkAdapter.ChunkItemListener listener;
    public final ChunkItem item;
    /**
     * Row index captured when the listener was built; it is final, so it stays the same if rows
     * later move.
     */
    public final int position;

    public ChunkClickListener(ChunkAdapter.ChunkItemListener chunkItemListener, ChunkItem chunkItem, int i) {
        this.listener = chunkItemListener;
        this.item = chunkItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ChunkAdapter.ChunkItemListener listener = this.listener;
        ChunkItem item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onItemSpeak(item, position);
    }
}
