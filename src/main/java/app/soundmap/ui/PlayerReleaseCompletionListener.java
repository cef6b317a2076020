/*
 * Frees a MediaPlayer when its playback completes; the player released is the one given to the
 * constructor, not the one the callback passes in.
 */
package app.soundmap.ui;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerReleaseCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MediaPlayer player = this.player;
        Intrinsics.checkNotNullParameter(player, "$player");
        player.release();
    }

    public PlayerReleaseCompletionListener(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }
}
