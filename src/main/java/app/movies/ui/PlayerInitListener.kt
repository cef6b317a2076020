/*
 * Finishes setting up the explore movie dialog once the YouTube player is ready. It stores the
 * player, attaches the dialog's listener, cues the video and starts playback. It then shows the
 * tooltip hint the first time and fills the captions list with a chunk adapter.
 */
package app.movies.ui

import android.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class PlayerInitListener(private val dialog: ExploreMovieDetailsDialog) :
    AbstractYouTubePlayerListener() {
    override fun onReady(youTubePlayer: YouTubePlayer) {
        dialog.youTubePlayer = youTubePlayer
        dialog.youTubePlayer.addListener(
            ExploreYouTubeListener(
                dialog
            )
        )
        // Cues the video from 0 seconds, which loads it without playing, so startPlayback follows.
        dialog.youTubePlayer.cueVideo(dialog.args.youtubeId, 0f)
        dialog.startPlayback()
        val details = dialog.movieDetails
        val context = dialog.requireContext()
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
        val key = "exploreMovieHint"
        // The flag defaults to true and is cleared before posting, so the tooltips show 600 ms
        // later on the first ready call only.
        if (sharedPref.getBoolean(key, true)) {
            sharedPref.edit().putBoolean(key, false).apply()
            dialog.binding.root.postDelayed(ShowExploreTooltipsTask(dialog), 600)
        }
        dialog.binding.captions.layoutManager = LinearLayoutManager(dialog.requireContext())
        // The adapter gets a copy of the items, not the details list itself.
        val display = ArrayList<ChunkItem>()
        display.addAll(details.items)
        val chunkAdapter = ChunkAdapter(
            display,
            ExploreDialogCaptionListener(dialog),
            ExploreTranslateListener(dialog)
        )
        dialog.binding.captions.adapter = chunkAdapter
    }
}
