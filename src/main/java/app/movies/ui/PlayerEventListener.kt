/*
 * Once the player reports STATE_READY, hides the loading indicator and shows the video view; any
 * other state leaves both views as they are.
 */
package app.movies.ui

import android.view.View
import com.google.android.exoplayer2.Player
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class PlayerEventListener(
    private val fragment: ExamMovieDetailsFragment
) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            fragment.binding.videoLoading.visibility = View.INVISIBLE
            fragment.binding.vv.visibility = View.VISIBLE
        }
    }
}
