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
        // toFloat throws NumberFormatException on empty or non-numeric text, before anything is
        // deleted.
        chunk.startTime = fragment.binding.etStartTime.text.toString().toFloat()
        chunk.endTime = fragment.binding.etEndTime.text.toString().toFloat()
        // Only the delete runs here; the listeners get the chunk with its new times. A complete
        // listener also fires on failure.
        Firebase.firestore.collection("collectionTestChunks")
            .document(fragment.args.collectionId)
            .collection("items")
            .document(chunk.chunkId)
            .delete()
            .addOnCompleteListener(ChunkDeleteSuccessListener(fragment, chunk))
            .addOnFailureListener(ChunkDeleteFailureListener(fragment, chunk))
    }
}
