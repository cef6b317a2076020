package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;

public final class LinkResultListener implements OnSuccessListener {
    public final VideoRepository owner;
    public final String link;

    public LinkResultListener(VideoRepository owner, String link) {
        this.owner = owner;
        this.link = link;
    }

    @Override
    public final void onSuccess(Object result) {
        VideoRepository this$0 = this.owner;
        String $link = this.link;
        g.q.d.u.l_2 it = (g.q.d.u.l_2)result;
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g($link, "$link");
        // Wraps link together with it.a(), so statusEvent observers can tell which link the result
        // belongs to.
        this$0.statusEvent.j(new z.f($link, it.a()));
    }
}
