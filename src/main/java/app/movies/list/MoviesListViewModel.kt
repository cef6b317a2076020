package app.movies.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.FilterInfoHolder
import app.dictionary.HideLoadingFailureListener
import app.dictionary.VideoRepository
import app.dictionary.YoutubeListSuccessListener
import com.google.firebase.Firebase
import com.google.firebase.firestore.firestore
import com.ralrivan.engquiz.data.model.firestore.MovieItem
import com.ralrivan.engquiz.data.model.local.FilterInfo

/**
 * View model for the movies list view.
 *
 * @property repository The repository used to fetch movie data.
 */
class MoviesListViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created per view model, so each fragment using viewModels() gets its own repository and
     * LiveData.
     */
    val repository = VideoRepository()
    val preferences = FilterInfoHolder.getInstance()

    val movies = repository.movies
    val loadingState = repository.refreshing
    val refreshEvent = repository.triggerEvent
    val fetchErrorState = repository.errorState
    val emptyListState = repository.emptyState

    val youtubeVideoIds = repository.videoIds
    val watchLaterVideoIds = repository.idsEvent

    val dialogState = repository.changeEvent

    val isWatchLaterOnly = repository.savedState

    /**
     * Fetches YouTube movies for the stored video IDs, taking the IDs from [watchLaterVideoIds] if none are stored.
     *
     * @param filter The current sorting and filtering settings.
     */
    fun fetchYoutubeMovies(filter: FilterInfo) {
        // Seeds the stored IDs from the last emitted watch-later IDs only when none are stored; an
        // unset value gives an empty list.
        if (repository.importedIds.isEmpty()) {
            val currentIds = repository.idsEvent.value ?: mutableListOf()
         // Copied, so later edits to importedIds leave the emitted list unchanged.
         repository.importedIds = currentIds.toMutableList()
        }

        // Only the first 10 IDs are queried.
        val videoIds = repository.importedIds.take(10)

        // With no IDs the empty state is set instead of querying, since Firestore rejects whereIn
        // with an empty list.
        if (repository.importedIds.isEmpty()) {
            repository.emptyState.value = true
        } else {
            // A new list for each call, so results from one query are not mixed into another.
            val items = mutableListOf<MovieItem>()

            // At most 10 documents are returned, matching the 10 IDs taken above.
            val query = Firebase.firestore.collection("youtubeSub")
                .whereIn("videoId", videoIds)
                .limit(10L)

            query
                .get()
                .addOnSuccessListener(YoutubeListSuccessListener(repository, items))
                .addOnFailureListener(HideLoadingFailureListener(repository))
        }
    }

}
