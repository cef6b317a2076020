/*
 * Tracks daily free pronunciation use. A count is kept in the default shared preferences as
 * "day::count". It is read, reset when the day of month changes, and turned into a remaining
 * percentage posted through progressPercent. onAdOpened writes today's count as zero and then
 * rereads it, so progress goes back to 100.
 */
package app.dictionary

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min

class FreePronounceTracker private constructor() {

    var progressPercent = MutableLiveData<Float>()

    companion object {

        @Volatile
        private var instance: FreePronounceTracker? = null

        fun getInstance() = instance ?: synchronized(this) {
            instance ?: FreePronounceTracker().also { instance = it }
        }
    }

    fun updateProgress(usedCount: Int) {
        // Remaining share of the 50 daily free uses, in percent
        val rawPercent = (50 - usedCount) / 50f * 100
        // Clamped to 0..100. For example, 60 uses give (50-60)/50*100 = -20, shown as 0, and a
        // negative count such as -10 gives 120, capped at 100.
        val percent = max(0f, rawPercent)
        val progress = min(100f, percent)
        // LiveData.setValue must be called on the main thread, so callers of these methods must
        // run there.
        progressPercent.value = progress
    }

    fun onAdOpened(context: Context) {
        val bundle = Bundle()
        Firebase.analytics.logEvent("open_ads", bundle)
        val today = Calendar.getInstance()
        val day = today[Calendar.DAY_OF_MONTH].toString()
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("freePronounceKey", "$day::0")
            .apply()
        checkDailyQuota(context)
    }

    fun checkDailyQuota(context: Context) {
        val today = Calendar.getInstance()
        val day = today[Calendar.DAY_OF_MONTH].toString()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        // A missing key defaults to today with zero uses.
        val storedDayCount = sharedPref.getString("freePronounceKey", "$day::0")
        var usedCount = 0
        if (storedDayCount != null) {
            val (storedDay, storedCount) = storedDayCount.split("::")
            // A count stored for another day is discarded, and today's entry is written back as
            // zero.
            if (storedDay != day) {
                usedCount = 0
                PreferenceManager.getDefaultSharedPreferences(context)
                    .edit()
                    .putString("freePronounceKey", "$day::$usedCount")
                    .apply()
            } else {
                usedCount = Integer.parseInt(storedCount)
            }
        }
        updateProgress(usedCount)
    }
}
