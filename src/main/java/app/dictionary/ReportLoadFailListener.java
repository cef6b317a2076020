package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReportLoadFailListener implements OnFailureListener {
    public final VideoRepository owner;

    public ReportLoadFailListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(it, "it");
        // Only refreshing is cleared; unlike LoadFailureListener, no triggerEvent is raised here.
        this$0.refreshing.j(false);
        AppUtils.log$default(it.toString(), null, 2);
    }
}
