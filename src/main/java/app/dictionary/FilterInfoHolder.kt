/*
 * Holds one MutableLiveData of FilterInfo. Every caller of getInstance gets the same holder,
 * created under double-checked locking, so they all share one filter state.
 */
package app.dictionary

import androidx.lifecycle.MutableLiveData
import com.ralrivan.engquiz.data.model.local.FilterInfo

class FilterInfoHolder {
    val filterInfo = MutableLiveData<FilterInfo>()

    companion object {
        @Volatile
        private var instance: FilterInfoHolder? = null

        fun getInstance(): FilterInfoHolder {
            return instance ?: synchronized(this) {
                instance ?: FilterInfoHolder().also { instance = it }
            }
        }
    }
}
