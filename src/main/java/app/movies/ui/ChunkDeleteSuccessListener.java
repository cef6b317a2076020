/*
 * Completion callback for a chunk delete task: it shows the chunk's id in a short toast and logs
 * the chunk's text, each followed by "deleted". The task is only null-checked and its outcome is
 * never read, so every completion produces the same message.
 */
package app.movies.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.util.text.TextHelpers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChunkDeleteSuccessListener implements OnCompleteListener<Void> {
    public final MovieDetailsFragment fragment;
    public final ChunkItem chunk;

    public ChunkDeleteSuccessListener(MovieDetailsFragment fragment, ChunkItem chunkItem) {
        this.fragment = fragment;
        this.chunk = chunkItem;
    }

    @Override
    public final void onComplete(Task task) {
        Fragment this$0 = fragment;

        ChunkItem chunk = this.chunk;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(chunk, "$chunk");
        Intrinsics.checkNotNullParameter(task, "it");
        // Null if the fragment is detached when the task completes.
        Context requireContext = this$0.getContext();
        // For a chunk id of 7 this builds "Chunk 7 deleted".
        StringBuilder stringBuilder = TextHelpers.newBuilderOf("Chunk ");
        stringBuilder.append(chunk.getChunkId());
        stringBuilder.append(" deleted");
        // With no context the toast is skipped but the log line is still written; duration 0 is
        // Toast.LENGTH_SHORT.
        if (requireContext != null) Toast.makeText(requireContext,
                stringBuilder.toString(),
                0).show();
        Log.d("logdg", chunk.getText() + " deleted");
    }
}
