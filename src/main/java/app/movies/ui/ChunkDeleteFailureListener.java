/*
 * Failure callback for a chunk delete task: it reports the chunk's id in a short toast and logs
 * the chunk's text, both saying the chunk was not deleted. The exception is only null-checked and
 * is neither shown nor logged.
 */
package app.movies.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.util.text.TextHelpers;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkDeleteFailureListener implements OnFailureListener {
    public final MovieDetailsFragment fragment;
    public final ChunkItem chunk;

    public ChunkDeleteFailureListener(MovieDetailsFragment fragment, ChunkItem chunkItem) {
        this.fragment = fragment;
        this.chunk = chunkItem;
    }

    @Override
    public final void onFailure(Exception exc) {
        Fragment fragment = this.fragment;
        ChunkItem chunk = this.chunk;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(chunk, "$chunk");
        Intrinsics.checkNotNullParameter(exc, "it");
        // Null if the fragment is detached when the failure arrives.
        Context requireContext = fragment.getContext();
        // For a chunk id of 42 the message reads "Chunk 42 not deleted".
        StringBuilder stringBuilder = TextHelpers.newBuilderOf("Chunk ");
        stringBuilder.append(chunk.getChunkId());
        stringBuilder.append(" not deleted");
        // With no context the toast is skipped but the log line below is still written; duration 0
        // is Toast.LENGTH_SHORT.
        if (requireContext != null) Toast.makeText(requireContext,
                stringBuilder.toString(),
                0).show();
        Log.d("logdg", chunk.getText() + " not deleted");
    }
}
