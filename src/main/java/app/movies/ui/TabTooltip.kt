/*
 * Runs the movies-tab tooltip chain when invoked as a function. The first balloon shows under tab
 * 1, the next under the add icon, then one under the watch-later icon, whose dismissal passes
 * finalBalloon to FilterBalloonShower.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class TabTooltip(
    private val balloon: Balloon,
    private val fragment: MoviesTabFragment,
    private val nextBalloon: Balloon,
    private val captionBalloon: Balloon,
    private val finalBalloon: Balloon
) : () -> Unit {

    override fun invoke() {
        balloon.setOnBalloonDismissListener {
            nextBalloon.setOnBalloonDismissListener {
                captionBalloon.setOnBalloonDismissListener(FilterBalloonShower(finalBalloon, fragment))
                captionBalloon.showAlignBottom(fragment.binding.ivWatchLater)
            }
            nextBalloon.showAlignBottom(fragment.binding.ivAdd)
        }
        // The !! throws if the tab layout has no tab at index 1.
        balloon.showAlignBottom(fragment.binding.tabLayout.getTabAt(1)?.view!!)
    }
}
