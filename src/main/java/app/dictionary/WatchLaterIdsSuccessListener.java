package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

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
     * user.getUid().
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
        DocumentSnapshot document = (DocumentSnapshot) result;
        Object storedIds = document.get(idsPath);
        if (storedIds == null) {
            storedIds = new ArrayList();
        }

        // A field that exists but is not a List fails this cast with ClassCastException.
        List ids = (List) storedIds;
        AppUtils.log(ids.toString());
        // Going through a Set means an id that is already stored is not added twice: stored [a, b]
        // plus b still writes two ids.
        Set idSet = CollectionsKt.toMutableSet(ids);
        idSet.add(id);

        List updatedIds = CollectionsKt.toList(idSet);
        HashMap update = MapsKt.hashMapOf(new Pair<>(idsPath, updatedIds));

        // When document.a() is true the write uses g and WatchLaterCompleteListener, otherwise e
        // and WatchLaterAddListener; both get the same list.
        if (document.exists()) {
            FirebaseFirestore.getInstance().collection("watchLater").document(user.getUid()).update(update)
                    .addOnCompleteListener(new WatchLaterCompleteListener(id, user, repository, updatedIds));
        } else {
            FirebaseFirestore.getInstance().collection("watchLater").document(user.getUid()).set(update)
                    .addOnCompleteListener(new WatchLaterAddListener(id, user, repository, updatedIds));
        }
    }
}
