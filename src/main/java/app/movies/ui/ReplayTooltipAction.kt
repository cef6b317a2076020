/*
 * When invoked, shows the replay tooltip balloon aligned below the fragment's replay button.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class ReplayTooltipAction(
    private val tooltipBalloon: Balloon,
    private val fragment: ExploreMovieDetailsFragment
) : () -> Unit {
    override fun invoke() {
        tooltipBalloon.showAlignBottom(fragment.binding.btnReplay)
    }
}
