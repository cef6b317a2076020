/*
 * Runs a second Firestore read once an earlier task succeeds. The weekly leaderboard item whose
 * document id is the signed-in user's uid is fetched. That snapshot is handed to LemmaAdapter with
 * the same FirebaseUser, User and repository, and a failed read goes to ErrorFlagFailureListener.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.ralrivan.engquiz.data.model.firestore.User;

public final class LeaderboardSuccessListener implements OnSuccessListener {
    public final FirebaseUser firebaseUser;
    public final User user;
    public final LeaderboardRepository owner;

    public LeaderboardSuccessListener(FirebaseUser firebaseUser, User user, LeaderboardRepository owner) {
        this.firebaseUser = firebaseUser;
        this.user = user;
        this.owner = owner;
    }

    /**
     * The earlier task's result is not used. Source.SERVER makes Firestore fail the read, rather
     * than fall back to cached data, when the server cannot be reached.
     */
    @Override
    public final void onSuccess(Object result) {
        // Читает запись пользователя в недельном рейтинге прямо с сервера.
        FirebaseFirestore.getInstance().collection("leaderboards/" + LeaderboardRepository.LeaderboardPeriod.WEEKLY + "/items")
                .document(this.firebaseUser.getUid()).get(Source.SERVER)
                .addOnSuccessListener(new LemmaAdapter(this.firebaseUser, this.user, this.owner))
                .addOnFailureListener(new ErrorFlagFailureListener(this.owner));
    }
}
