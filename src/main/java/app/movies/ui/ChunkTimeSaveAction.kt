package app.movies.ui

import android.content.DialogInterface
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class ChunkTimeSaveAction(
    private val fragment: MovieDetailsFragment
) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) = invoke()

    operator fun invoke() {
        val chunk = fragment.movieDetails.items[fragment.currentIndex] as ChunkItem
        // Empty or non-numeric text keeps the chunk's time; the delete does not depend on it.
        chunk.startTime = fragment.binding.etStartTime.text.toString().toFloatOrNull() ?: chunk.startTime
        chunk.endTime = fragment.binding.etEndTime.text.toString().toFloatOrNull() ?: chunk.endTime
        // Only the delete runs here; the listeners get the chunk with its new times. A complete
        // listener also fires on failure, so the success listener runs only for a successful task.
        Firebase.firestore.collection("collectionTestChunks")
            .document(fragment.args.collectionId)
            .collection("items")
            .document(chunk.chunkId)
            .delete()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) ChunkDeleteSuccessListener(fragment, chunk).onComplete(task)
            }
            .addOnFailureListener(ChunkDeleteFailureListener(fragment, chunk))
    }
}
