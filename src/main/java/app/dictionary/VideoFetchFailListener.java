package app.dictionary;

import android.content.Context;

import app.util.AppUtils;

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
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g($context, "$context");
        z.s.d.m_2.g(it, "it");
        // Failure reaches wordEvent as the localized smth_went_worng string rather than the
        // exception itself, and only fixed text is logged.
        this$0.wordEvent.j($context.getString(R.string.smth_went_worng));
        AppUtils.log$default("Video from firestore fail ", null, 2);
    }
}
