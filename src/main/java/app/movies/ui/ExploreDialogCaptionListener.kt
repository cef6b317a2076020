/*
 * Turns caption list actions into calls on ExploreMovieDetailsDialog. These cover jumping to a
 * tapped chunk, toggling playback, opening word details in the host MainActivity, and starting
 * listening in the host PronounceActivity.
 */
package app.movies.ui

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.ralrivan.engquiz.MainActivity
import com.ralrivan.engquiz.data.model.firestore.ChunkItem
import app.ui.activity.listeners.PronounceActivity
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsDialog

class ExploreDialogCaptionListener(private val dialog: ExploreMovieDetailsDialog) : ChunkAdapter.ChunkActionListener {

    override fun onItemPlay(item: ChunkItem, position: Int) {

        dialog.apply {

            // Tapping the chunk the adapter already has selected does nothing, so playback is not
            // thrown back to its start.
            if ((binding.captions.adapter as ChunkAdapter).selectedPos != position) {
                //we want to set the player position only if we press on new chunk
                locked = true

                // locked is raised before the captions sync and the seek, and it stays up for 1000
                // ms afterwards.
                syncCaptions(position)
                youTubePlayer.seekTo(item.startTime)
                binding.root.postDelayed({
                    locked = false
                }, 1000L)

            }

        }

    }

    override fun onItemSpeak(item: ChunkItem) {

        // Any state other than PLAYING, such as paused, buffering or ended, starts playback.
        if (dialog.playerState != PlayerState.PLAYING) {
            dialog.startPlayback()
        } else {
            dialog.pausePlayer()
        }
        //if it was playing pause it
        //if it was pause resume

    }

    override fun onWordClick(word: String) {

        dialog.apply {

            notifyHostPosition(1)
            // ended is raised unless the player was already paused, and this happens before
            // pausePlayer runs.
            if (playerState != PlayerState.PAUSED) {
                ended = true
            }

            // The host activity must be a MainActivity, or the cast below throws.
            pausePlayer()

            (activity as MainActivity).showWordDetails(word)

        }

    }

    override fun onItemShowOriginal(item: ChunkItem, position: Int) {
        dialog.apply {
            // Pauses first; the host must be a PronounceActivity, or the cast throws.
            pausePlayer()

            (requireActivity() as PronounceActivity).checkPermissionAndListen()

        }

    }


}
