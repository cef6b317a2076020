/*
 * Shows the given balloon below the fragment's Show Next button when invoked;
 * ShowLearnButtonAction runs it on dismissal.
 */
package app.ui.training.match

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.dictionary.training.KnowOrNotTrainingFragment

class ShowNextButtonAction(
    private val balloon: Balloon,
    private val fragment: KnowOrNotTrainingFragment
) : () -> Unit {
    override fun invoke() {
        balloon.showAlignBottom(fragment.binding.btnShowNext)
    }
}
