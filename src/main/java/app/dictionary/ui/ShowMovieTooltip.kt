package app.dictionary.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment

/**
 * As a () -> Unit it can be passed wherever a no-argument callback is expected.
 */
class ShowMovieTooltip(val anchorBalloon: Balloon,
                       private val fragment: DictionaryDashboardFragment,
                       private val repeatBalloon: Balloon,
                       private val categoryBalloon: Balloon,
                       private val learnBalloon: Balloon): () -> Unit {

    // Each balloon, once done, hands over to the next one in the chain.
    override operator fun invoke() {
        anchorBalloon.s {
            repeatBalloon.s {
                categoryBalloon.s {
                    learnBalloon.t(fragment.binding.repeatContainer)
                }
                categoryBalloon.t(fragment.binding.categoryContainer)
            }
            repeatBalloon.v(fragment.binding.learnWordsContainer)
        }
        // The first balloon goes on the movie container. The nested blocks then place the others
        // on the learn-words, category and repeat containers in turn.
        anchorBalloon.v(fragment.binding.movieTrainingContainer)
    }
}
