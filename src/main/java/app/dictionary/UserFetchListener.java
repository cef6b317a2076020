/*
 * Converts a fetched document into a User and stores it in the owner's currentUser.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrivan.engquiz.data.model.firestore.User;

public final class UserFetchListener implements OnSuccessListener {
    public final LeaderboardRepository owner;

    public UserFetchListener(LeaderboardRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        LeaderboardRepository this$0 = this.owner;
        DocumentSnapshot it = (DocumentSnapshot)result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        User user = (User)it.toObject(User.class);
        // toObject gives null when the document does not exist, and then currentUser keeps its
        // previous value.
        if(user != null) {
            this$0.currentUser.setValue(user);
        }

    }
}
