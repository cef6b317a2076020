package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoadFailureListener implements OnFailureListener {
    public final VideoRepository owner;

    public LoadFailureListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(it, "it");
        // Failure raises triggerEvent and clears refreshing, so refreshing does not stay true
        // after a failed load.
        this$0.triggerEvent.j(true);
        this$0.refreshing.j(false);
        AppUtils.log$default(it.toString(), null, 2);
    }
}
