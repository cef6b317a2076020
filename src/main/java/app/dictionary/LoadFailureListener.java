/*
 * Failure handler for a load on the owner: it sets triggerEvent to true, sets refreshing to false
 * and then logs the exception text.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoadFailureListener implements OnFailureListener {
    public final VideoRepository owner;

    public LoadFailureListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.triggerEvent.setValue(true);
        this$0.refreshing.setValue(false);
        AppUtils.log(it.toString());
    }
}
