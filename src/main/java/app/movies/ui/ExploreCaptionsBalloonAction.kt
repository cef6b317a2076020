/*
 * Shows its balloon under the captions button; dismissing it runs SyncTooltipAction with the
 * remaining two balloons, continuing the explore screen's balloon chain.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class ExploreCaptionsBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExploreMovieDetailsFragment,
    private val nextBalloon: Balloon,
    private val followingBalloon: Balloon,
) : () -> Unit {
    override fun invoke() {
        balloon.setOnBalloonDismissListener(
            SyncTooltipAction(
                nextBalloon,
                fragment,
                followingBalloon
            )
        )
        balloon.showAlignBottom(fragment.binding.btnCaptions)
    }
}
