package app.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class WatchIdsListener implements OnCompleteListener {
    public final VideoRepository owner;

    public WatchIdsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        VideoRepository this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(task, "task");
        // A failed task is reported through savedState and never reaches videoIds.
        if(task.isSuccessful()) {
            Object stored = ((g.q.d.u.l_2)task.getResult()).b("ids");
            // A missing "ids" field still feeds videoIds, with z.n.t_2.b, rather than leaving it
            // unset.
            if(stored != null) {
                List ids = (List)stored;
                this$0.videoIds.j(ids);
            } else {
                this$0.videoIds.j(z.n.t_2.b);
            }
        } else {
            this$0.savedState.j(true);
        }

    }
}
