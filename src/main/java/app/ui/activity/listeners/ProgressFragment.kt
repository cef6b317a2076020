/*
 * Lets training screens hosted by MainActivity advance a shared progress bar. Each call adds
 * percent steps to the host's counter and redraws the bar from the previous value.
 */
package app.ui.activity.listeners

import androidx.annotation.LayoutRes
import com.ralrivan.engquiz.MainActivity

open class ProgressFragment(@LayoutRes layout: Int) : BaseFragment(layout) {

    fun addProgress(percent: Int = 1) {
        val hostActivity: MainActivity = requireActivity() as MainActivity
        hostActivity.trainingProgress += percent
        // Twenty steps fill the bar: a counter of 5 gives 5 / 20 * 100 = 25. The cast above throws
        // if the host is not MainActivity.
        val progress: Float = (hostActivity.trainingProgress / 20f * 100)
        hostActivity.trainingProgressView.progressFromPrevious = true
        hostActivity.trainingProgressView.progress = progress
    }
}
