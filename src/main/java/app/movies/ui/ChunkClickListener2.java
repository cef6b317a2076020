/*
 * Forwards a click on a chunk row to the adapter's ChunkActionListener, passing the ChunkItem and
 * position captured when this listener was built; the clicked view itself is ignored.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

public final class ChunkClickListener2 implements View.OnClickListener {
    public final ChunkAdapter.ChunkActionListener listener;

    public final ChunkItem item;

    public final int position;

    public ChunkClickListener2(final ChunkAdapter.ChunkActionListener listener, final ChunkItem item, final int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        listener.onChunkClick(item, position);
    }
}
