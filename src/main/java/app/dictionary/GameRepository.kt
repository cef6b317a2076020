package app.dictionary

import androidx.lifecycle.MutableLiveData
import com.google.firebase.firestore.FirebaseFirestore
import com.ralrivan.engquiz.data.model.local.GameInfo

/**
 * Loads the online game: the videos of one complexity, then each video's results and their users
 * (VideoListListener, GameResultsListener, UserResultsSuccessListener), published to the shared
 * game info.
 */
class GameRepository {
    @JvmField
    val gameInfo: MutableLiveData<GameInfo> = GameInfoHolder.getInstance().gameInfo

    fun loadVideos(complexity: String) {
        FirebaseFirestore.getInstance().collection("allChunks/$complexity/items").get()
            .addOnSuccessListener(VideoListListener(this))
            .addOnFailureListener(DebugLogFailureListener.INSTANCE)
    }
}
