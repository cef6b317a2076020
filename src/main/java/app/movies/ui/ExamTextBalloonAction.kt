/*
 * Shows the first of five chained balloons under the text view; dismissing it runs
 * ExamMediaControlsBalloonAction, and each later step passes the rest on, so they appear in turn
 * under media controls, subtitles, take-exam container and pause button.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamTextBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExamMovieDetailsFragment,
    private val nextBalloon: Balloon,
    private val followingBalloon: Balloon,
    private val thirdBalloon: Balloon,
    private val lastBalloon: Balloon,
) : () -> Unit {
    override fun invoke() {
        balloon.setOnBalloonDismissListener(
            ExamMediaControlsBalloonAction(
                nextBalloon,
                fragment,
                followingBalloon,
                thirdBalloon,
                lastBalloon
            )
        )
        balloon.showAlignBottom(fragment.binding.tvText)
    }
}
