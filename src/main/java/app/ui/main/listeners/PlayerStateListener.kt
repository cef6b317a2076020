/*
 * Updates the playback screen as the player's state changes. Buffering shows the progress bar,
 * ready hides it, and each end of playback adds one to playbackPosition. With the sheet expanded,
 * an end only shows the replay button. Otherwise the clip replays once automatically before the
 * button appears. The first end also sets the hint and starts the answer timer, and each end with
 * the sheet collapsed reveals either the keyboard or the chip group, depending on keyboardMode.
 */
package app.ui.main.listeners

import android.util.Log
import android.view.View
import com.google.android.exoplayer2.Player
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.main.MainFragment

class PlayerStateListener(private val fragment: MainFragment): Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {


            when (playbackState) {
                Player.STATE_IDLE -> {
                    Log.d("logdg", "STATE_IDLE")

                }
                Player.STATE_BUFFERING -> {
                    Log.d("logdg", "STATE_BUFFERING")

                    fragment.binding.progressBar.visibility = View.VISIBLE
                    fragment.binding.replayButton.visibility = View.INVISIBLE
                }
                Player.STATE_READY -> {
                    Log.d("logdg", "STATE_READY")

                    fragment.binding.progressBar.visibility = View.INVISIBLE
                    fragment.binding.replayButton.visibility = View.INVISIBLE
                }
                Player.STATE_ENDED -> {
                    Log.d("logdg", "STATE_ENDED")
                    // playbackPosition counts finished plays: it is 1 after the first play and 2
                    // after the automatic replay.
                    fragment.playbackPosition++
                    if (fragment.sheetExpanded) {
                        fragment.binding.replayButton.visibility = View.VISIBLE
                        // Returning here skips the hint, timer and input-view steps below until an
                        // end arrives with the sheet collapsed.
                        return
                    } else {
                        if (fragment.playbackPosition >= 2) {
                            fragment.binding.replayButton.visibility = View.VISIBLE
                        } else {
                            // With fewer than two finished plays, the clip restarts from zero and
                            // plays automatically, and the steps below still run in this same
                            // call.
                            fragment.exoPlayer?.seekTo(0L)
                            fragment.exoPlayer?.playWhenReady = true
                        }
                    }
                    // Only the first finished play sets the hint and startTime, so the replay does
                    // not reset the timer. If that first end came with the sheet expanded, this
                    // block never runs.
                    if (fragment.playbackPosition == 1) {
                        fragment.binding.hintText.text =
                            fragment.getString(R.string.base_keyboard_hint)

                        Log.d("logdg", "startPlay")
                        fragment.viewModel.startTime = System.currentTimeMillis()
                    }

                    if (fragment.settings.keyboardMode) {
                        fragment.binding.keyboardView.visibility = View.VISIBLE

                        fragment.binding.keyboardView.prepare()
                        // Help is disabled after prepare, and only when helpMode is off.
                        if (!fragment.settings.helpMode) {
                            fragment.binding.keyboardView.disableHelp()
                        }
                    } else {
                        fragment.binding.chipGroup.visibility = View.VISIBLE
                    }

                }
            }
        }
}
