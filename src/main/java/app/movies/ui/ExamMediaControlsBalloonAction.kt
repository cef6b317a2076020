/*
 * Shows one step of a chained balloon tour: its balloon appears under the media control buttons,
 * and dismissing it starts the subtitles step.
 */
package app.movies.ui

import com.skydoves.balloon.Balloon
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamMediaControlsBalloonAction(
    private val balloon: Balloon,
    private val fragment: ExamMovieDetailsFragment,
    private val nextBalloon: Balloon,
    private val followingBalloon: Balloon,
    private val lastBalloon: Balloon,
) : () -> Unit {
    override fun invoke() {
        // The listener is set before showing, and it passes the remaining three balloons on, each
        // shifted one place.
        balloon.setOnBalloonDismissListener(
            ExamSubtitlesBalloonAction(
                nextBalloon,
                fragment,
                followingBalloon,
                lastBalloon
            )
        )
        balloon.showAlignBottom(fragment.binding.mediaControlButtons)
    }
}
