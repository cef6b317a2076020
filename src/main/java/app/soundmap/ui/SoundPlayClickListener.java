/*
 * Plays a sound's MP3 from the app's bundled assets when its play control is clicked. The item's
 * url names the file, a new MediaPlayer is prepared synchronously from the asset's file
 * descriptor, and PlayerReleaseCompletionListener frees that player when playback ends. Any
 * failure, checked or unchecked, leaves onClick as the original exception.
 */
package app.soundmap.ui;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.ralrivan.engquiz.ui.soundmap.SoundsFragment;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SoundPlayClickListener implements View.OnClickListener {
    public final SoundsAdapter adapter;
    public final SoundsFragment.SoundItem soundItem;

    @Override
    public final void onClick(View view) {
        try {
            SoundsAdapter adapter = this.adapter;
            SoundsFragment.SoundItem soundItem = this.soundItem;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(soundItem, "$soundItem");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            String fileName = soundItem.getUrl();
            AppUtils.log("SoundAdapter.playSound: " + fileName);
            // The url is a bare name: a url of "bird" opens "sounds_mp3/bird.mp3". If the asset is
            // missing, openFd throws and no player is created.
            AssetFileDescriptor file = context.getAssets().openFd("sounds_mp3/" + fileName + ".mp3");
            Intrinsics.checkNotNullExpressionValue(file, "context.assets.openFd(\"sounds_mp3/$url.mp3\")");
            MediaPlayer player = new MediaPlayer();
            try {
                // The offset and length are passed because the descriptor covers the whole package
                // file, not only this asset.
                player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                player.prepare();
            } catch (Throwable prepareFailure) {
                player.release();
                throw prepareFailure;
            } finally {
                // The player no longer needs the descriptor once setDataSource returns, so it is
                // closed on success and on failure alike.
                file.close();
            }
            player.setOnCompletionListener(new PlayerReleaseCompletionListener(player));
            // Each click starts a new player; players from earlier clicks keep playing until they
            // complete.
            player.start();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SoundPlayClickListener(SoundsAdapter soundsAdapter, SoundsFragment.SoundItem soundItem) {
        this.adapter = soundsAdapter;
        this.soundItem = soundItem;
    }

    // Rethrows checked exceptions without declaring them on onClick.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
