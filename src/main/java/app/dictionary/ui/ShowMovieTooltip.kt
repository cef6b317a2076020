/*
 * Shows four tooltips one after another, starting with the anchor balloon above the movie training
 * container. Each balloon's dismiss listener is registered before any balloon is shown, so closing
 * one shows the next: repeat above learn words, then category below category, then learn below
 * repeat. The class implements () -> Unit so it can be passed wherever a plain callback is
 * expected.
 */
package app.dictionary.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment

class ShowMovieTooltip(val anchorBalloon: Balloon,
                       private val fragment: DictionaryDashboardFragment,
                       private val repeatBalloon: Balloon,
                       private val categoryBalloon: Balloon,
                       private val learnBalloon: Balloon): () -> Unit {

    // Each balloon, once done, hands over to the next one in the chain.
    override operator fun invoke() {
        anchorBalloon.setOnBalloonDismissListener {
            repeatBalloon.setOnBalloonDismissListener {
                categoryBalloon.setOnBalloonDismissListener {
                    learnBalloon.showAlignBottom(fragment.binding.repeatContainer)
                }
                categoryBalloon.showAlignBottom(fragment.binding.categoryContainer)
            }
            repeatBalloon.showAlignTop(fragment.binding.learnWordsContainer)
        }
        anchorBalloon.showAlignTop(fragment.binding.movieTrainingContainer)
    }
}
