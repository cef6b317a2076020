package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.NicknameItem;

/**
 * Handles the nickname query. The first document becomes the suggestion; an empty result goes to
 * onError and nicknameSaved.
 */
public final class NicknameQueryListener implements OnSuccessListener {
    public final z.s.c.l_2 onSuccess;
    public final LeaderboardRepository owner;
    public final z.s.c.a onError;

    public NicknameQueryListener(z.s.c.l_2 onSuccess, LeaderboardRepository owner, z.s.c.a onError) {
        this.onSuccess = onSuccess;
        this.owner = owner;
        this.onError = onError;
    }

    @Override
    public final void onSuccess(Object result) {
        z.s.c.l_2 $onSuccess = this.onSuccess;
        LeaderboardRepository this$0 = this.owner;
        z.s.c.a $onError = this.onError;
        g.q.d.u.z_2 it = (g.q.d.u.z_2)result;
        z.s.d.m_2.g($onSuccess, "$onSuccess");
        z.s.d.m_2.g(this$0, "this$0");
        z.s.d.m_2.g($onError, "$onError");
        // Only the first document is used, and any further documents are ignored.
        if(!it.isEmpty()) {
            z.s.d.m_2.f(it, "it");
            Object first = z.n.j_2.u(it).e(NicknameItem.class);
            z.s.d.m_2.f(first, "it.first().toObject(NicknameItem::class.java)");
            NicknameItem nicknameItem = (NicknameItem)first;
            // Drop spaces and append a random number to the suggested nickname
            nicknameItem.setNickname(z.y.a.D(nicknameItem.getNickname(), " ", "", false, 4) + z.u.c.b_4.d(0, 1000));
            // onSuccess runs before nicknameResult, and both get the same edited item.
            $onSuccess.invoke(nicknameItem);
            this$0.nicknameResult.j(nicknameItem);
        } else {
            $onError.invoke();
            this$0.nicknameSaved.j(true);
        }

    }
}
