/*
 * Failure handler that only sets the owner's refreshing to false and logs the exception text.
 * Unlike LoadFailureListener, it does not touch triggerEvent.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReportLoadFailListener implements OnFailureListener {
    public final VideoRepository owner;

    public ReportLoadFailListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.refreshing.setValue(false);
        AppUtils.log(it.toString());
    }
}
