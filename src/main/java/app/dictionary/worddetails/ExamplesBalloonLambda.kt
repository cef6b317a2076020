/*
 * Runs a chain of three hint balloons: first the examples hint under the list, then the
 * part-of-speech hint under the chips, then the last hint above the layout.
 */
package app.dictionary.worddetails

import com.skydoves.balloon.Balloon

class ExamplesBalloonLambda(
    private val balloon: Balloon,
    private val fragment: WordDetailsFragment,
    private val posBalloon: Balloon,
    private val constraintBalloon: Balloon
) : Function0<Unit> {
    override fun invoke() {
        // Each dismiss listener is attached before its balloon is shown, so closing that balloon
        // opens the next one in the chain.
        balloon.setOnBalloonDismissListener {
            posBalloon.setOnBalloonDismissListener {
                constraintBalloon.showAlignTop(fragment.binding.constraintLayout)
            }
            posBalloon.showAlignBottom(fragment.binding.posChipGroup)
        }
        balloon.showAlignBottom(fragment.binding.rvExamples)
    }
}
