/*
 * Holds no data itself. Each property refers to an event object of the LeaderboardRepository
 * singleton, so every instance and the repository share the same events. The property names differ
 * from the repository fields they alias; for example, isLoading is signedIn and isDone is
 * dataReady.
 */
package app.settings.listeners

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.dictionary.LeaderboardRepository
import app.ui.common.SingleLiveEvent
import com.ralrivan.engquiz.data.model.firestore.NicknameItem
import com.ralrivan.engquiz.data.model.firestore.User

class UserImageViewModel(application: Application) : AndroidViewModel(application) {
    val nicknameState: SingleLiveEvent<NicknameItem?> =
        LeaderboardRepository.getInstance().nicknameResult
    val isSaving: SingleLiveEvent<Boolean?> = LeaderboardRepository.getInstance().nicknameSaved
    var userState: SingleLiveEvent<User?> = LeaderboardRepository.getInstance().currentUser
    var isLoading: SingleLiveEvent<Boolean> = LeaderboardRepository.getInstance().signedIn
    var isError: SingleLiveEvent<Boolean> = LeaderboardRepository.getInstance().offline
    var isDone: SingleLiveEvent<Boolean> = LeaderboardRepository.getInstance().dataReady
}
