/*
 * Failure handler that sets the owner's loaded flag to true and logs the exception text. Unlike
 * LoadFailureListener, it leaves refreshing and triggerEvent alone.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReportFailureListener implements OnFailureListener {
    public final VideoRepository owner;

    public ReportFailureListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.loaded.setValue(true);
        AppUtils.log(it.toString());
    }
}
