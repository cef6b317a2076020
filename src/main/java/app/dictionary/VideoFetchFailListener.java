/*
 * Failure handler that resolves R.string.smth_went_worng through the captured context and posts
 * that text to the owner's wordEvent. It then writes a fixed log line; the exception's details are
 * not logged.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.ralrivan.engquiz.R;

public final class VideoFetchFailListener implements OnFailureListener {
    public final VideoRepository owner;
    public final Context context;

    public VideoFetchFailListener(VideoRepository owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        Context $context = this.context;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($context, "$context");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.wordEvent.setValue($context.getString(R.string.smth_went_worng));
        AppUtils.log("Video from firestore fail ");
    }
}
