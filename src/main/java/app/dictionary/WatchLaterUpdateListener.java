/*
 * Removes one video id from a user's watch-later list once the list's document has been read. On a
 * successful read it takes the list stored under idsPath, drops id from it, and writes the
 * remaining ids back to the "watchLater" document keyed by the user's uid. The update is built by
 * hand from a field-and-value list, and when the write completes, WatchLaterRemoveListener
 * receives the new list. A failed read sets the owner's savedState to true, and a null stored
 * value ends the call without writing.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class WatchLaterUpdateListener implements OnCompleteListener {
    public final String idsPath;
    public final String id;
    public final FirebaseUser firebaseUser;
    public final VideoRepository owner;

    public WatchLaterUpdateListener(String idsPath, String id, FirebaseUser firebaseUser, VideoRepository owner) {
        this.idsPath = idsPath;
        this.id = id;
        this.firebaseUser = firebaseUser;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task task) {
        String $idsPath = this.idsPath;
        String $id = this.id;
        FirebaseUser $firebaseUser = this.firebaseUser;
        VideoRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter($idsPath, "$idsPath");
        Intrinsics.checkNotNullParameter($id, "$id");
        Intrinsics.checkNotNullParameter($firebaseUser, "$firebaseUser");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if(task.isSuccessful()) {
            Object stored = ((DocumentSnapshot)task.getResult()).b($idsPath);
            if(stored != null) {
                List currentIds = (List)stored;
                AppUtils.log(currentIds.toString());
                // Going through a set also drops duplicates: [a, b, a, c] with id b becomes [a,
                // c], in first-seen order because toMutableSet keeps insertion order. An absent id
                // leaves the list unchanged apart from duplicates.
                Set idSet = CollectionsKt.toMutableSet(currentIds);
                idSet.remove($id);
                List newIds = CollectionsKt.toList(idSet);
                g.q.d.u.k_2 userDocument = FirebaseFirestore.getInstance().collection("watchLater").document($firebaseUser.getUid());
                // No extra pairs are passed, so fieldsAndValues ends up holding exactly idsPath
                // and newIds.
                Object[] moreFieldsAndValues = new Object[0];
                g.q.d.u.f0 dataReader = userDocument.b.g_4;
                Continuation<Void, Void> voidContinuation = g.q.d.u.o0.z_2.a_4;
                // Write the remaining ids back to the user's watch-later document
                List fieldsAndValues = new ArrayList();
                fieldsAndValues.add($idsPath);
                fieldsAndValues.add(newIds);
                Collections.addAll(fieldsAndValues, moreFieldsAndValues);

                // The loop checks every even index for a String or FieldPath name. With the
                // two-element list only index 0 is checked, and idsPath, already checked non-null,
                // passes.
                for(int index = 0; index < fieldsAndValues.size(); index += 2) {
                    Object fieldName = fieldsAndValues.get(index);
                    if(!(fieldName instanceof String) && !(fieldName instanceof FieldPath)) {
                        StringBuilder message = (new StringBuilder()).append("Excepted field name at argument position ").append(index + 1 + 1).append(" but got ").append(fieldName).append(" in call to update.  ").append("The arguments to update should alternate between field names and values");
                        throw new IllegalArgumentException(message.toString());
                    }
                }

                Objects.requireNonNull(dataReader);
                // An odd element count would stop here; the two elements pass.
                g.q.d.u.o0.n_2.c(fieldsAndValues.size() % 2 == 0, "Expected fieldAndValues to contain an even number of elements");
                g.q.d.u.i0.z0 updateParser = new g.q.d.u.i0.z0(g.q.d.u.i0.c1.Update);
                g.q.d.u.i0.a1 parseContext = updateParser.a();
                g.q.d.u.l0.r_2 data = new g.q.d.u.l0.r_2();
                Iterator iterator = fieldsAndValues.iterator();

                // Each step reads a name and then its value, which relies on the even count
                // checked above.
                while(iterator.hasNext()) {
                    Object field = iterator.next();
                    Object value = iterator.next();
                    boolean isString = field instanceof String;
                    g.q.d.u.o0.n_2.c(isString || field instanceof FieldPath, "Expected argument to be String or FieldPath.");
                    g.q.d.u.l0.p_2 fieldPath;
                    if(isString) {
                        fieldPath = FieldPath.a((String)field).a_4;
                    } else {
                        fieldPath = ((FieldPath)field).a_4;
                    }

                    // A value of that type only passes fieldPath to parseContext.a. Any other
                    // value goes through dataReader.b and is stored in data only when that returns
                    // non-null.
                    if(value instanceof g.q.d.u.p_2.c) {
                        parseContext.a(fieldPath);
                    } else {
                        g.q.e.b.s_2 parsedValue = dataReader.b(value, parseContext.c(fieldPath));
                        if(parsedValue != null) {
                            parseContext.a(fieldPath);
                            data.setValue(fieldPath, parsedValue);
                        }
                    }
                }

                Set<g.q.d.u.l0.p_2> fieldSet = updateParser.b;
                g.q.d.u.l0.w.d fieldMask = new g.q.d.u.l0.w.d(fieldSet);
                List fieldTransforms = Collections.unmodifiableList(updateParser.c);
                g.q.d.u.i0.f0 client = userDocument.b.i;
                g.q.d.u.l0.m_2 documentKey = userDocument.a_4;
                g.q.d.u.l0.w.m_2 precondition = g.q.d.u.l0.w.m_2.a(true);
                // A single write built from documentKey, data, fieldMask, precondition and
                // fieldTransforms is handed to client.c. After continueWith, the finished task
                // goes to WatchLaterRemoveListener together with newIds.
                client.c(Collections.singletonList(new g.q.d.u.l0.w.l_2(documentKey, data, fieldMask, precondition, fieldTransforms))).continueWith(g.q.d.u.o0.s_2.b, g.q.d.u.o0.z_2.a_4).addOnCompleteListener(new WatchLaterRemoveListener(this$0, newIds));
            }
        } else {
            // This branch covers a failed read only; the outcome of the write is seen by
            // WatchLaterRemoveListener.
            this$0.savedState.setValue(true);
        }

    }
}
