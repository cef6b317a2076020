package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;

import app.ui.dialog.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Результат чтения документа пользователя в коллекции "watchLater", поле idsPath.
 * Считывает текущий список ID, добавляет новый id, если его нет, затем обновляет или создаёт документ пользователя
 * в Firestore с актуальными данными.
 */
public final class WatchLaterIdsSuccessListener implements OnSuccessListener {
    /**
     * Adds id to the list stored under idsPath in the user's watchLater document, keyed by
     * user.y().
     */
    public final String idsPath;
    public final String id;
    public final FirebaseUser firebaseUser;
    public final VideoRepository owner;

    public WatchLaterIdsSuccessListener(String idsPath, String id, FirebaseUser firebaseUser, VideoRepository owner) {
        this.idsPath = idsPath;
        this.id = id;
        this.firebaseUser = firebaseUser;
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        String idsPath = this.idsPath;
        String id = this.id;
        FirebaseUser user = this.firebaseUser;
        VideoRepository repository = this.owner;
        g.q.d.u.l_2 document = (g.q.d.u.l_2) result;
        Object storedIds = document.b(idsPath);
        if (storedIds == null) {
            storedIds = new ArrayList();
        }

        // A field that exists but is not a List fails this cast with ClassCastException.
        List ids = (List) storedIds;
        AppUtils.log(ids.toString(), null, 2);
        // Going through a Set means an id that is already stored is not added twice: stored [a, b]
        // plus b still writes two ids.
        Set idSet = z.n.j_2.y0(ids);
        idSet.add(id);

        List updatedIds = z.n.j_2.r0(idSet);
        HashMap update = z.n.j_2.A(new z.f<>(idsPath, updatedIds));

        // When document.a() is true the write uses g and WatchLaterCompleteListener, otherwise e
        // and WatchLaterAddListener; both get the same list.
        if (document.a()) {
            g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("watchLater").p(user.y()).g(update)
                    .addOnCompleteListener(new WatchLaterCompleteListener(id, user, repository, updatedIds));
        } else {
            g.q.b.e.x.d.K0(g.q.d.b0.a.a).a("watchLater").p(user.y()).e(update)
                    .addOnCompleteListener(new WatchLaterAddListener(id, user, repository, updatedIds));
        }
    }
}
