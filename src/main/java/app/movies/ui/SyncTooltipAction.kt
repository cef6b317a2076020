/*
 * Shows the sync-captions tooltip under its button and chains the replay tooltip, so the replay
 * balloon appears once the sync balloon is dismissed.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class SyncTooltipAction(
    private val syncBalloon: Balloon,
    private val fragment: ExploreMovieDetailsFragment,
    private val replayBalloon: Balloon
) : () -> Unit {
    override fun invoke() {
        syncBalloon.setOnBalloonDismissListener(
            ReplayTooltipAction(
                replayBalloon, fragment
            )
        )
        syncBalloon.showAlignBottom(fragment.binding.btnSyncCaptions)

    }
}
