package app.movies.ui

import app.ui.dialog.AppUtils
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class ExploreYouTubeListener(
    private val dialog: ExploreMovieDetailsDialog
) : g.a.a.a.b.h.d {

    override fun d(youTubePlayer: g.a.a.a.b.f) {

    }

    /**
     * The state is kept on the dialog so other code can read it.
     */
    override fun p(youTubePlayer: g.a.a.a.b.f, state: g.a.a.a.b.e_2) {
        AppUtils.log("onStateChange: $state")
        dialog.playerState = state
    }

    override fun r(
        youTubePlayer: g.a.a.a.b.f,
        playbackQuality: g.a.a.a.b.b
    ) {

    }

    override fun c(
        youTubePlayer: g.a.a.a.b.f,
        playbackRate: g.a.a.a.b.c
    ) {

    }

    override fun t(
        youTubePlayer: g.a.a.a.b.f,
        error: g.a.a.a.b.d
    ) {
        AppUtils.log("onError")
    }

    override fun g(youTubePlayer: g.a.a.a.b.f) {

    }

    override fun f(youTubePlayer: g.a.a.a.b.f, videoId: String) {

    }

    override fun o(youTubePlayer: g.a.a.a.b.f, second: Float) {
        AppUtils.log("youtube time $second")
        // With captions disabled, progress ticks neither sync nor advance captions.
        if (dialog.captionsDisabled) {
            return
        }

        // Past the current caption's end, repeat replays that caption, otherwise the index
        // advances by one.
        if (second > dialog.currentCaption.endTime) {
            // On the last caption nothing happens, so playback continues with no further sync.
            if (dialog.currentCaptionIndex < dialog.movieDetails.items.size - 1) {
                if (dialog.repeatEnabled) {
                    //seek to pos again
                    dialog.youTubePlayer.a(dialog.currentCaption.startTime)
                    dialog.startPlayback()
                }
                else {
                    dialog.syncCaptions(++dialog.currentCaptionIndex)
                }


            }
        }
        else {
            // Before the end, the current caption is synced again on every tick.
            dialog.syncCaptions(dialog.currentCaptionIndex)
        }
    }

    override fun l(
        youTubePlayer: g.a.a.a.b.f,
        duration: Float
    ) {

    }

    override fun n(
        youTubePlayer: g.a.a.a.b.f,
        loadedFraction: Float
    ) {

    }

}
