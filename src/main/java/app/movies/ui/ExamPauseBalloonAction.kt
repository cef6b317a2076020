/*
 * Shows the balloon under the pause button; no dismiss listener is set, so the chain ends here.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamPauseBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExamMovieDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        balloon.showAlignBottom(fragment.binding.btnPause)
    }
}
