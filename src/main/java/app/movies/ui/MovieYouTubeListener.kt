/*
 * When g delivers a player, stores it on the fragment, passes an ExploreTimelineListener to f,
 * calls d with the movie's youtubeId and 0f, and plays. It then schedules the hints and fills the
 * recycler view with a ChunkAdapter over the movie's items.
 */
package app.movies.ui

import android.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment
import g.a.a.a.b.f

class MovieYouTubeListener(
    private val fragment: ExploreMovieDetailsFragment
) : g.a.a.a.b.h.a() {
    override fun g(player: f) {
        with(fragment) {
            youTubePlayer = player
            player.f(ExploreTimelineListener(fragment))
            val videoId = args.youtubeId
            youTubePlayer.d(videoId, 0f)
            youTubePlayer.play()

            val movie = movieDetails
            val pref = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // The preference defaults to true, so hints are posted after 1000 ms until false is
            // stored under hintsShownKey.
            if (pref.getBoolean(hintsShownKey, true)) {
                binding.root.postDelayed(ExploreHintsRunnable(fragment), 1000L)
            }

            val layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerView.layoutManager = layoutManager

            // The adapter gets its own ArrayList built from movie.items.
            val list = ArrayList<ChunkItem>()
            list.addAll(movie.items)

            val adapter = ChunkAdapter(
                list,
                ExploreChunkActionListener(fragment),
                ChunkTranslateListener(fragment)
            )
            binding.recyclerView.adapter = adapter
        }

    }

}
