package app.dictionary;

import app.util.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReportFailureListener implements OnFailureListener {
    public final VideoRepository owner;

    public ReportFailureListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        VideoRepository this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(it, "it");
        // Failure sets loaded, then logs the exception text; no other repository state changes.
        this$0.loaded.j(true);
        AppUtils.log$default(it.toString(), null, 2);
    }
}
