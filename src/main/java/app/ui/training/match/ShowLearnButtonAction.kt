/*
 * Shows a balloon above the fragment's Learn button and, once that balloon is dismissed, shows the
 * next balloon below the Show Next button.
 */
package app.ui.training.match

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment

class ShowLearnButtonAction(
    private val balloon: Balloon,
    private val fragment: KnowOrNotTrainingFragment,
    private val nextBalloon: Balloon
) : () -> Unit {
    override fun invoke() {
        balloon.setOnBalloonDismissListener(ShowNextButtonAction(nextBalloon, fragment))
        balloon.showAlignTop(fragment.binding.btnLearn)
    }

}
