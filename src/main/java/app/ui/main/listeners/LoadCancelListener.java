/*
 * Cancellation callback for a loading task. It clears the chunk-loading flag through postValue,
 * which is allowed from any thread, and writes a debug log line. It resets nothing else.
 */
package app.ui.main.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import kotlin.jvm.internal.Intrinsics;

public final class LoadCancelListener implements OnCanceledListener {
    public final GameViewModel viewModel;

    public LoadCancelListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onCanceled() {
        GameViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        viewModel.isChunkLoading.postValue(Boolean.FALSE);
        Log.d("logdg", "onCancelListener");
    }
}
