/*
 * Passes each Float progress emission from the language download to the activity's ProgressView.
 */
package app.switchlang;

import com.skydoves.progressview.ProgressView;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressObserver implements Observer {
    public final SwitchLangActivity activity;


    public ProgressObserver(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SwitchLangActivity activity = this.activity;
        Float progress = (Float) obj;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressView progressView = activity.downloadProgressView;
        // downloadProgressView must be assigned before the first emission, or this throws
        // UninitializedPropertyAccessException. A null progress throws on the check below, so the
        // view keeps its previous value; otherwise the value is unboxed to float.
        if (progressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(progress, "it");
        progressView.setProgress(progress);
    }
}
