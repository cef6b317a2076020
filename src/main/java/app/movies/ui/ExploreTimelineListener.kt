/*
 * Keeps the explore screen's selected chunk in step with playback: unless tracking is paused, o
 * rescans the chunk list when the given second is before the current chunk, or steps forward one
 * chunk when it is past its end, calling selectChunk on the fragment each time; the other
 * overrides have empty bodies.
 */
package app.movies.ui

import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment

class ExploreTimelineListener(
    private val fragment: ExploreMovieDetailsFragment
) : g.a.a.a.b.h.d {
    override fun o(youTubePlayer: g.a.a.a.b.f, second: Float) {
        if (fragment.isTrackingPaused) return

        // Playback is before the current chunk: look up the chunk for this position
        if (second < fragment.currentChunk.startTime) {
            // Leaves the index on the last chunk in list order that starts before the position, so
            // starts 0, 10, 20 with second 15 give index 1; a chunk starting exactly at the
            // position changes nothing.
            var i = 0
            fragment.movieDetails.items.forEach {
                if (it.startTime < second) {
                    fragment.currentChunkIndex = i
                } else if (it.startTime > second && i == 0){
                    fragment.currentChunkIndex = 0
                }
                i++
            }
            fragment.selectChunk(fragment.currentChunkIndex)
        }

        // While index 0 is selected and playback is past its start, chunk 0 is selected again on
        // every call.
        if (fragment.currentChunkIndex == 0 && second > fragment.currentChunk.startTime)
            fragment.selectChunk(fragment.currentChunkIndex)

        // Past the end of the current chunk: move on to the next one, if any
        if (second > fragment.currentChunk.endTime) {
            // On the last chunk, or with an empty list where size minus one is -1, nothing
            // advances.
            if (fragment.currentChunkIndex >= (fragment.movieDetails.items.size - 1)) {
                return
            }

            // Advances only one chunk per call, even if the position has skipped several.
            fragment.currentChunkIndex++

            fragment.selectChunk(fragment.currentChunkIndex)
        }
    }

    override fun d(youTubePlayer: g.a.a.a.b.f) {

    }

    override fun g(youTubePlayer: g.a.a.a.b.f) {

    }

    override fun l(youTubePlayer: g.a.a.a.b.f, duration: Float) {

    }

    override fun f(youTubePlayer: g.a.a.a.b.f, videoId: String) {

    }

    override fun n(
        youTubePlayer: g.a.a.a.b.f,
        loadedFraction: Float
    ) {

    }

    override fun p(youTubePlayer: g.a.a.a.b.f, state: g.a.a.a.b.e_2) {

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

    override fun t(youTubePlayer: g.a.a.a.b.f, error: g.a.a.a.b.d) {

    }
}
