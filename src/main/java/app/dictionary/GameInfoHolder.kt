/*
 * Keeps one shared MutableLiveData of GameInfo. The private constructor leaves getInstance, with
 * its double-checked locking, as the only way to reach it, so all observers see the same state.
 */
package app.dictionary

import androidx.lifecycle.MutableLiveData
import com.ralrivan.engquiz.data.model.local.GameInfo

class GameInfoHolder private constructor() {
    val gameInfo = MutableLiveData<GameInfo>()

    companion object {
        @Volatile
        private var instance: GameInfoHolder? = null

        fun getInstance(): GameInfoHolder {
            return instance ?: synchronized(this) {
                instance ?: GameInfoHolder().also { instance = it }
            }
        }
    }
}
