/*
 * Shows the given balloon below the play mode button; nothing is chained after it.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamPlayModeBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExamMovieDetailsFragment,
) : () -> Unit {
    override fun invoke() {
        balloon.showAlignBottom(fragment.binding.btnPlayMode)
    }
}
