package app.movies.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.ChunkLoadFailureListener
import app.dictionary.FlagStore
import app.dictionary.MovieDetailsLoadListener
import app.dictionary.VideoRepository
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase

class ExploreMoviesViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val repository = VideoRepository()
    /**
     * Each value is read once from repository when the view model is constructed.
     */
    val detailsLiveData = repository.movieDetails
    val detailsLoadFailedLiveData = repository.loadingEvent
    val sessionObs = FlagStore.getInstance().enabled
    val chunkObs = repository.videoIds

    /**
     * Loads the chunk document of the given video and hands it to [repository].
     */
    fun loadChunks(id: String) {
        // Results reach repository through MovieDetailsLoadListener. Failures go only to
        // ChunkLoadFailureListener, and isLoading is not touched here.
        Firebase.firestore.collection("exploreVideoChunks")
            .document(id)
            .get()
            .addOnSuccessListener(MovieDetailsLoadListener(repository))
            .addOnFailureListener(ChunkLoadFailureListener.INSTANCE)
    }
}
