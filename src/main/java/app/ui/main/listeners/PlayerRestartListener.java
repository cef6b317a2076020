/*
 * Restart overlay handler: it hides the overlay, then rewinds the player to the start and sets it
 * to play when ready, skipping both player calls when there is no player.
 */
package app.ui.main.listeners;

import android.view.View;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.ralrivan.engquiz.ui.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerRestartListener implements View.OnClickListener {
    public final MainFragment fragment;

    public PlayerRestartListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainFragment this$0 = fragment;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().restartOverlay.setVisibility(View.GONE);
        BasePlayer basePlayer = this$0.exoPlayer;
        // seekTo(0) moves to position 0 ms in the current item, and setPlayWhenReady(true) resumes
        // playback once the player is ready.
        if (basePlayer != null) basePlayer.seekTo(0);
        SimpleExoPlayer simpleExoPlayer = this$0.exoPlayer;
        if (simpleExoPlayer != null) simpleExoPlayer.setPlayWhenReady(true);
    }
}
