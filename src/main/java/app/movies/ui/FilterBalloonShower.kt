/*
 * Shows the filter hint balloon below the tab fragment's filter icon when invoked as a no-argument
 * callback.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class FilterBalloonShower(private val balloon: Balloon, private val fragment: MoviesTabFragment) :
    () -> Unit {
    override fun invoke() {
        balloon.showAlignBottom(fragment.binding.ivFilter)

    }

}
