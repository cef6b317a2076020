/*
 * Completion callback for a chunk write. On success only, it shows a short toast naming the chunk
 * id and logs the chunk text. SaveChunkClickListener attaches it together with
 * ChunkUploadFailureListener, which reports failures.
 */
package app.movies.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import app.util.text.TextHelpers;

    public final class ChunkUpdateCompleteListener implements OnCompleteListener {
        public final MovieDetailsFragment fragment;
        public final ChunkItem chunk;

        public ChunkUpdateCompleteListener(MovieDetailsFragment fragment, ChunkItem chunkItem) {
            this.fragment = fragment;
            this.chunk = chunkItem;
        }

        @Override
        public final void onComplete(Task it) {
            // Failed or cancelled tasks end here, so a failed write shows only the failure
            // listener's toast.
            if (!it.isSuccessful()) {
                return;
            }
            MovieDetailsFragment fragment = this.fragment;
            ChunkItem chunk = this.chunk;
            // Duration 0 is Toast.LENGTH_SHORT; chunk id "7" gives "Chunk 7 updated".
            Toast.makeText(fragment.requireContext(), TextHelpers.newBuilderOf("Chunk ").append(chunk.getChunkId()).append(" updated").toString(), 0).show();
            Log.d("logdg", chunk.getText() + " uploaded");
        }
    }
