/*
 * Shows the tooltip sequence on the explore dialog; it runs as a Runnable and needs the caption
 * list already laid out. Balloons are chained through dismiss listeners: first one above the first
 * caption row, then one under the captions button, then one under the sync button. Dismissing the
 * sync balloon hands the two remaining balloons to ReplayBalloonShower. Every balloon is bound to
 * the dialog's view lifecycle owner.
 */
package app.movies.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog
import app.ui.dialog.AppUtils
import app.ui.dialog.AppUtils.createInfoBalloon

class ShowExploreTooltipsTask(
    private val dialog: ExploreMovieDetailsDialog
) : Runnable {

    override fun run() {
        // Skips everything once the dialog is no longer attached, since requireContext and
        // getString would throw.
        if (dialog.isAdded) {
            val first =
                (dialog.binding.captions.layoutManager as LinearLayoutManager).findViewByPosition(
                    0
                )
            // findViewByPosition returns null when row 0 is not laid out or is scrolled off; then
            // no tooltip is shown and nothing retries.
            if (first != null) {
                val nextBalloon: Balloon = dialog.requireContext().createInfoBalloon("",
                    arrowPosition = 0f,
                    lifecycleOwner = dialog.viewLifecycleOwner
                )
                // auxBalloon and finalBalloon are not shown here; they are only passed on to
                // ReplayBalloonShower.
                val auxBalloon = dialog.requireContext().createInfoBalloon(
                    dialog.getString(R.string.watch_later_hint),
                    arrowPosition = 0.9f,
                    lifecycleOwner = dialog.viewLifecycleOwner
                )
                val captionBalloon = dialog.requireContext().createInfoBalloon(
                    dialog.getString(R.string.explore_disable_caption_hint),
                    arrowPosition = 0.2f,
                    lifecycleOwner = dialog.viewLifecycleOwner
                )
                val subBalloon = dialog.requireContext().createInfoBalloon(
                    dialog.getString(R.string.explore_sub_sync),
                    arrowPosition = 0.3f,
                    lifecycleOwner = dialog.viewLifecycleOwner
                )
                val finalBalloon = dialog.requireContext().createInfoBalloon(
                    dialog.getString(R.string.explore_repeat_hint),
                    arrowPosition = 0.5f,
                    lifecycleOwner = dialog.viewLifecycleOwner
                )

                nextBalloon.setOnBalloonDismissListener {
                    // Each next listener is attached inside the previous dismissal, so the order
                    // stays fixed and no later balloon appears before the earlier one is
                    // dismissed.
                    captionBalloon.setOnBalloonDismissListener {
                        subBalloon.setOnBalloonDismissListener(
                            ReplayBalloonShower(
                                finalBalloon,
                                dialog,
                                auxBalloon
                            )
                        )
                        subBalloon.showAlignBottom(dialog.binding.btnSyncCaptions)
                    }
                    captionBalloon.showAlignBottom(dialog.binding.btnCaptions)
                }

                // Showing this first balloon starts the chain; everything after it is driven by
                // dismissals.
                nextBalloon.showAlignTop(first)
            }
        }
    }

}
