package online.calralio

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.ralrivan.engquiz.data.model.local.GameInfo
import app.dictionary.GameInfoHolder

class GameInfoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Double-checked locking creates the holder once and shares it between all instances of this
     * view model.
     */
    private val repository: GameInfoHolder =
            GameInfoHolder.instance ?: synchronized(GameInfoHolder) {
                GameInfoHolder.instance ?: GameInfoHolder().also { GameInfoHolder.instance = it }
            }
    var gameInfo: LiveData<GameInfo> = repository.gameInfo

}
