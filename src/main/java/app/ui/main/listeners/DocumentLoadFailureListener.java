/*
 * Failure callback for a document query. It clears the view model's chunk-loading flag and logs
 * the exception at debug level, and it posts no error message.
 */
package app.ui.main.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentLoadFailureListener implements OnFailureListener {
    public final GameViewModel viewModel;

    public DocumentLoadFailureListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception it) {
        GameViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "exception");
        // postValue may be called from any thread, and the new value reaches observers later on
        // the main thread.
        viewModel.isChunkLoading.postValue(Boolean.FALSE);
        Log.d("logdg", "Error getting documents: ", it);
    }
}
