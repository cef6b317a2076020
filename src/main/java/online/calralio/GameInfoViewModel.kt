package online.calralio

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ralrivan.engquiz.data.model.local.GameInfo
import app.dictionary.GameInfoHolder
import app.dictionary.GameRepository
import app.dictionary.SettingsStore
import com.ralrivan.engquiz.ui.main.MainFragment

class GameInfoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The holder is created once and shared between all instances of this view model.
     */
    private val repository: GameInfoHolder = GameInfoHolder.getInstance()
    var gameInfo: LiveData<GameInfo> = repository.gameInfo

    /**
     * Clears the previous results and loads the videos for the chosen complexity; their results
     * then reach gameInfo.
     */
    fun clearResults(context: Context) {
        repository.gameInfo.value = GameInfo()
        val complexity = when (SettingsStore.getInstance().loadSettings(context).complexity) {
            MainFragment.Complexity.easy -> "short"
            MainFragment.Complexity.medium -> "middle"
            else -> "long"
        }
        GameRepository().loadVideos(complexity)
    }

}
