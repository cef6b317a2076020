/*
 * Reveals the take-exam container and shows a balloon beneath it; dismissing that balloon runs
 * ExamPauseBalloonAction with the next one.
 */
package app.movies.ui

import android.view.View
import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamTakeExamBalloonAction(
    private val fragment: ExamMovieDetailsFragment,
    private val balloon: Balloon,
    private val nextBalloon: Balloon,
) : () -> Unit {
    override fun invoke() {
        // The container is shown first because the balloon is then anchored to it.
        fragment.binding.takeExamContainer.visibility = View.VISIBLE
        balloon.setOnBalloonDismissListener(ExamPauseBalloonAction(nextBalloon, fragment))
        balloon.showAlignBottom(fragment.binding.takeExamContainer)
    }
}
