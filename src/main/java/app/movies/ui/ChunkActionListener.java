/*
 * Click handler bound to one chunk row: each click hands the stored item to the listener's
 * onItemShowOriginal callback.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.firestore.ChunkItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkActionListener implements View.OnClickListener {
    public final ChunkAdapter.ChunkItemListener listener;
    public final ChunkItem item;

    public ChunkActionListener(ChunkAdapter.ChunkItemListener listener, ChunkItem item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ChunkAdapter.ChunkItemListener listener = this.listener;
        ChunkItem item = this.item;
        // Both captured references are checked for null first, and a null one throws before the
        // callback is reached.
        Intrinsics.checkNotNullParameter(listener, "$listener");
        Intrinsics.checkNotNullParameter(item, "$item");
        listener.onItemShowOriginal(item);
    }
}
