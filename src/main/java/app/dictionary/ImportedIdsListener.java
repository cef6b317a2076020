package app.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

public final class ImportedIdsListener implements OnCompleteListener {
    public final VideoRepository owner;

    public ImportedIdsListener(VideoRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        VideoRepository this$0 = this.owner;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g(task, "task");
        if(task.isSuccessful()) {
            // A missing "importedIds" field still feeds idsEvent, with z.n.t_2.b. A failed task
            // goes to savedState, never to idsEvent.
            Object stored = ((g.q.d.u.l_2)task.getResult()).b("importedIds");
            if(stored != null) {
                List ids = (List)stored;
                this$0.idsEvent.j(ids);
            } else {
                this$0.idsEvent.j(z.n.t_2.b);
            }
        } else {
            this$0.savedState.j(true);
        }

    }
}
