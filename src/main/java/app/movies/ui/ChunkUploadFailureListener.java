/*
 * Failure callback for a chunk write: shows a short toast saying the chunk was not updated and
 * logs its text.
 */
package app.movies.ui;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import app.util.text.TextHelpers;

    public final class ChunkUploadFailureListener implements OnFailureListener {
        public final MovieDetailsFragment fragment;
        public final ChunkItem chunk;

        public ChunkUploadFailureListener(MovieDetailsFragment fragment, ChunkItem chunkItem) {
            this.fragment = fragment;
            this.chunk = chunkItem;
        }

        @Override
        public final void onFailure(Exception it) {
            MovieDetailsFragment fragment = this.fragment;
            ChunkItem chunk = this.chunk;
            // Duration 0 is Toast.LENGTH_SHORT; chunk id "7" gives "Chunk 7 not updated". The
            // context is read when the failure arrives, so a fragment detached by then makes
            // requireContext throw.
            Toast.makeText(fragment.requireContext(), TextHelpers.newBuilderOf("Chunk ").append(chunk.getChunkId()).append(" not updated").toString(), 0).show();
            Log.d("logdg", chunk.getText() + " not uploaded");
        }
    }
