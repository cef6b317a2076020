/*
 * Saves the edited chunk. It parses the start and end times from the text fields and copies them,
 * with the edited text, into the current chunk. It then merges the chunk into Firestore at
 * collectionTestChunks/{id}/items/{chunkId}, and the two chunk listeners report the outcome with
 * toasts.
 */
package app.movies.ui;

import android.view.View;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.ktx.Firebase;
import com.ralrivan.engquiz.data.model.firestore.ChunkItem;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

    public final class SaveChunkClickListener implements View.OnClickListener {
        public final MovieDetailsFragment fragment;

        public SaveChunkClickListener(MovieDetailsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            MovieDetailsFragment fragment = this.fragment;
            ChunkItem chunk = fragment.getCurrentItem();
            // Empty or non-numeric text saves nothing, and the chunk keeps both its times.
            float startTime, endTime;
            try {
                // Both values are parsed before either is set, so a bad end time cannot leave a
                // new start time on the chunk.
                startTime = Float.parseFloat(fragment.getBinding().etStartTime.getText().toString());
                endTime = Float.parseFloat(fragment.getBinding().etEndTime.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            // The in-memory chunk changes before the write, so it keeps the new values even if the
            // write later fails.
            chunk.setStartTime(startTime);
            chunk.setEndTime(endTime);
            chunk.setText(fragment.getBinding().etChunkText.getText().toString());
            FirebaseFirestore firestore = com.google.firebase.firestore.ktx.FirestoreKt.getFirestore(Firebase.INSTANCE);
            // SetOptions.merge keeps fields of the stored document that the chunk object does not
            // write.
            firestore.collection("collectionTestChunks").document(fragment.getArgs().getId()).collection("items").document(chunk.getChunkId()).set(chunk, SetOptions.merge()).addOnCompleteListener(new ChunkUpdateCompleteListener(fragment, chunk)).addOnFailureListener(new ChunkUploadFailureListener(fragment, chunk));
        }
    }
