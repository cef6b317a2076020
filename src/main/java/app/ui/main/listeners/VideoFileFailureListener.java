/*
 * Failure callback for the video file download. It clears the loading flag and logs at verbose
 * level. The exception is only checked for null, and the error message for this task is posted by
 * the completion listener attached alongside it.
 */
package app.ui.main.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class VideoFileFailureListener implements OnFailureListener {
    public final GameViewModel viewModel;

    public VideoFileFailureListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception it) {
        GameViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.isChunkLoading.postValue(Boolean.FALSE);
        Log.v("logdg", "File Failure");
    }
}
