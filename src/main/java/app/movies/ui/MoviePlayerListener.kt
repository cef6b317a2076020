/*
 * Keeps a MovieDetailsFragment's playback inside a range. On each tick past the range end, it
 * seeks back to the start and pauses. In rangeMode the range comes from the endEdit and startEdit
 * fields. Otherwise it comes from the chunk at fragment.currentIndex. Every PAUSED state change
 * increments fragment.repeatCount, and the other callbacks are empty.
 */
package app.movies.ui

import android.util.Log
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment

class MoviePlayerListener(private val fragment: MovieDetailsFragment) : YouTubePlayerListener {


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

    override fun onApiChange(youTubePlayer: YouTubePlayer) {

    }

    override fun onCurrentSecond(
        youTubePlayer: YouTubePlayer,
        second: Float
    ) {

        // Logs every position tick.
        Log.d("logdg", "currentTime: $second, repeatCount: ${fragment.repeatCount}")
        // if you want a chunk of video
        if (fragment.rangeMode) {

            // Read on every tick; an empty or non-numeric field skips the check for this tick.
            val endTime = fragment.binding.endEdit.text.toString().toFloatOrNull() ?: return

            // Example: with endEdit "10" and startEdit "4", a tick at 10.2 seeks to 4 and pauses.
            // The start field is read only after the end is passed, and a non-numeric start lets
            // playback run on.
            if (second > endTime) {

                val startTime = fragment.binding.startEdit.text.toString().toFloatOrNull() ?: return

                // Seeks before pausing, so the paused player sits at the range start; a PAUSED
                // report that follows is counted in onStateChange.
                youTubePlayer.seekTo(startTime)
                youTubePlayer.pause()
            }
        } else {
            // currentIndex must be a valid index into chunkList.items, or this lookup throws.
            if (second > fragment.chunkList.items[fragment.currentIndex].endTime){

                youTubePlayer.seekTo(fragment.chunkList.items[fragment.currentIndex].startTime)
                youTubePlayer.pause()

            }
        }




    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {

    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {

    }

    override fun onVideoLoadedFraction(
        youTubePlayer: YouTubePlayer,
        loadedFraction: Float
    ) {

    }


    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {

        if (state == PlayerState.PAUSED) {
            // Counts every pause, whether it comes from the loop above or from the user.
            fragment.repeatCount++
        }
    }


}
