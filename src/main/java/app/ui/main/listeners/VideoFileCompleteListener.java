/*
 * Completion callback for the video file download. It runs whether the task succeeded, failed or
 * was canceled, and it always clears the loading flag.
 */
package app.ui.main.listeners;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class VideoFileCompleteListener implements OnCompleteListener {
    public final GameViewModel viewModel;

    public VideoFileCompleteListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onComplete(Task it) {
        GameViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.isChunkLoading.postValue(Boolean.FALSE);
        // Any unsuccessful outcome posts the generic something-went-wrong string as the error. If
        // the application context is null, null is posted instead.
        if (!it.isSuccessful()) {
            Context applicationContext = viewModel.getApplication().getApplicationContext();
            viewModel.errorMessage.postValue(applicationContext != null ? applicationContext.getString(R.string.smth_went_worng) : null);
        }
        Log.d("logdg", "load video onComplete");
    }
}
