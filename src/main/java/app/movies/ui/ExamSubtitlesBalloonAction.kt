/*
 * Shows its balloon under the subtitles button and, once dismissed, runs ExamTakeExamBalloonAction
 * with the next balloon to show and the one after it for the pause step.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamSubtitlesBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExamMovieDetailsFragment,
    private val nextBalloon: Balloon,
    private val followingBalloon: Balloon,
) : () -> Unit {
    override fun invoke() {
        balloon.setOnBalloonDismissListener(
            ExamTakeExamBalloonAction(fragment, nextBalloon, followingBalloon)
        )
        balloon.showAlignBottom(fragment.binding.btnSubs)
    }
}
