/*
 * Toggles playback speed between 1 and 0.75, shows the new value in a label, schedules
 * progressRunnable after one second, and applies the speed to the player.
 */
package app.ui.main.listeners;

import android.view.View;

import com.google.android.exoplayer2.PlaybackParameters;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;

internal class PlaybackSpeedClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) = with(fragment) {
        // Any other value is left as it is. For example, 1.5 stays 1.5.
        playbackSpeed = when {
            playbackSpeed == 1f -> 0.75f
            playbackSpeed == 0.75f -> 1f
            else -> playbackSpeed
        }
        binding.playbackSpeed.text = getString(R.string.playback_speed, playbackSpeed)
        binding.playbackSpeed.visibility = View.VISIBLE
        // Removing the pending callback first makes rapid taps restart the one-second delay
        // instead of queuing several runs.
        binding.playbackSpeed.removeCallbacks(progressRunnable)
        binding.playbackSpeed.postDelayed(progressRunnable, 1000L)
        // When exoPlayer is null, the speed is stored and shown but not applied.
        exoPlayer?.playbackParameters = PlaybackParameters(playbackSpeed)
    }
}
