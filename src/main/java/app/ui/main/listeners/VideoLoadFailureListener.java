/*
 * Failure callback that posts the generic error message. Unlike the completion listeners, it
 * leaves the loading flag as it is and calls getString on the application context without a null
 * check.
 */
package app.ui.main.listeners;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrivan.engquiz.R;
import kotlin.jvm.internal.Intrinsics;

public final class VideoLoadFailureListener implements OnFailureListener {
    public final GameViewModel viewModel;

    public VideoLoadFailureListener(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Exception it) {
        GameViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        viewModel.errorMessage.postValue(viewModel.getApplication().getApplicationContext().getString(R.string.smth_went_worng));
    }
}
