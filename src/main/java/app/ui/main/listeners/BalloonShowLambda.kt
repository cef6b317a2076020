/*
 * When invoked, shows the given balloon aligned under the translation text view.
 */
package app.ui.main.listeners

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.main.MainFragment

class BalloonShowLambda(
    private val balloon: Balloon,
    private val fragment: MainFragment
) : () -> Unit {

    override fun invoke() {
        balloon.showAlignBottom(fragment.binding.tvTranslate)
    }
}
