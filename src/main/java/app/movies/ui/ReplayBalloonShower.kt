/*
 * Shows the replay hint balloon, then the watch-later hint once it closes.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class ReplayBalloonShower(
    private val balloon: Balloon, private val dialog: ExploreMovieDetailsDialog,
    private val watchLaterBalloon: Balloon
) : () -> Unit {
    override fun invoke() {
        // The listener is set before showing, so dismissing the replay balloon leads to the
        // watch-later balloon under btnWatchLater.
        balloon.setOnBalloonDismissListener {
            watchLaterBalloon.showAlignBottom(dialog.binding.btnWatchLater)
        }
        balloon.showAlignBottom(dialog.binding.btnReplay)
    }

}
