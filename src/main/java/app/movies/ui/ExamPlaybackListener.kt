/*
 * Drives an exam fragment from player events. Each playing or paused state change sets which
 * playback buttons are visible. Each position tick stores the time in fragment.currentTime. Once
 * the time passes the current chunk's endTime, it calls fragment.onChunkEnded a single time,
 * guarded by fragment.endHandled, and a delayed post on the root view resets that guard after one
 * second. All other callbacks are empty.
 */
package app.movies.ui

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.ralrivan.engquiz.util.AppUtils.log
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment

class ExamPlaybackListener(private val fragment: ExamMovieDetailsFragment) : YouTubePlayerListener {

    /**
     * PLAYING shows the control bar and the pause button and hides replay, keeping the replay
     * view's space in the layout.
     */
    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        if (state== PlayerState.PLAYING){
            fragment.binding.mediaControlButtons.visibility=View.VISIBLE
            fragment.binding.btnPause.visibility=View.VISIBLE
            fragment.binding.ivReplay.visibility=View.INVISIBLE
        }
        // PAUSED only reveals replay; the control bar and pause button keep whatever visibility
        // PLAYING gave them.
        if (state== PlayerState.PAUSED){
            fragment.binding.ivReplay.visibility=View.VISIBLE
        }
    }
    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float
    ) {

        // Stored before the end check, so the fragment has the latest time even on the tick that
        // ends the chunk.
        fragment.currentTime = second
        // The comparison is strict: with endTime 12.0, a tick at 12.0 does nothing and a tick at
        // 12.3 ends the chunk.
        if (second > fragment.currentChunk().endTime) {
            if (fragment.endHandled.not()) {
                // Set before onChunkEnded so later ticks past endTime, which keep arriving while
                // the guard holds, skip this block.
                fragment.endHandled = true
                log("> endChunk $second, ${fragment.currentChunk().endTime} handled = ${fragment.endHandled}")

                fragment.onChunkEnded()
                // The guard clears 1000 ms later; if the position is still past the same endTime
                // then, onChunkEnded runs again.
                fragment.binding.root.postDelayed({
                    fragment.endHandled = false
                }, 1000)
                // Returning here means a handled tick writes only the "> endChunk" log line.
                return
            }
        }
        // Reached for ticks before the end and for ticks past the end while endHandled is still
        // true.
        log("< endChunk $second, ${fragment.currentChunk().endTime} handled = ${fragment.endHandled}")
    }

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {

    }

    override fun onError(youTubePlayer: YouTubePlayer, error: PlayerError) {

    }

    override fun onPlaybackQualityChange(
        youTubePlayer: YouTubePlayer,
        playbackQuality: PlaybackQuality
    ) {

    }

    override fun onPlaybackRateChange(
        youTubePlayer: YouTubePlayer,
        playbackRate: PlaybackRate
    ) {

    }

    override fun onReady(youTubePlayer: YouTubePlayer) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }
}
