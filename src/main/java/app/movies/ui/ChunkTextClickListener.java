/*
 * Handles a click on a chunk's text view: it logs the event and then passes the captured item and
 * position to onChunkClick, the same callback ChunkClickListener2 uses for the row.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

import app.ui.dialog.AppUtils;

public final class ChunkTextClickListener implements View.OnClickListener {
    public final ChunkAdapter.ChunkActionListener listener;

    public final ChunkItem item;

    public final int position;

    public ChunkTextClickListener(final ChunkAdapter.ChunkActionListener listener, final ChunkItem item, final int position) {
        this.listener = listener;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        AppUtils.log("textView click", null, 2);
        listener.onChunkClick(item, position);
    }
}
