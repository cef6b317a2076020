/*
 * Reacts to a Firestore document snapshot by writing the signed-in user's entry in the weekly
 * leaderboard collection, keyed by the user's uid. If the snapshot exists, only the nickname and
 * image id fields are updated and the entry's other fields are left alone. Otherwise a new
 * LeaderboardItem with 0L as its second value is written in full. Each write reports back to the
 * repository through its own pair of success and failure listeners.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ralrivan.engquiz.data.model.firestore.LeaderboardItem;
import com.ralrivan.engquiz.data.model.firestore.User;


import kotlin.Pair;

/**
 * Updates the user's weekly leaderboard entry, or creates it if it does not exist.
 */
public final class LemmaAdapter implements OnSuccessListener {
    public final FirebaseUser firebaseUser;
  
    public final User user;
  
    public final LeaderboardRepository owner;
  
  @Override
  public final void onSuccess(Object snapshot) {
    FirebaseUser account = this.firebaseUser;
    User profile = this.user;
    LeaderboardRepository repository = this.owner;

    DocumentSnapshot result = (DocumentSnapshot)snapshot;
    DocumentReference document;
    Pair[] fields;
    // Both branches build the path leaderboards/<WEEKLY>/items/<uid> from the enum constant's
    // string form, so a change to that string changes where entries are stored.
    if (result.exists()) {
      document = FirebaseFirestore.getInstance()
              .collection(new StringBuilder("leaderboards/").append(LeaderboardRepository.LeaderboardPeriod.WEEKLY).append("/items").toString())
              .document(account.getUid());
      // toMap turns these pairs into a map of field name to value, and update changes just these
      // two fields.
      fields = new Pair[]{new Pair("userName", profile.getNickname()), new Pair("imgId", profile.getImgId())};
      document.update(MapsKt.toMap(fields))
              .addOnSuccessListener(new VoidSuccessListener(repository))
              .addOnFailureListener(new ErrorFlagFailureHandler(repository));
    } else {
      document = FirebaseFirestore.getInstance()
              .collection(new StringBuilder("leaderboards/").append(LeaderboardRepository.LeaderboardPeriod.WEEKLY).append("/items").toString())
              .document(account.getUid());
      String uid = account.getUid();
      LeaderboardItem item = new LeaderboardItem(uid, 0L, profile.getNickname(), profile.getImgId());
      document.set(item)
              .addOnSuccessListener(new ClearSuccessListener(repository))
              .addOnFailureListener(new ResultFlagFailureListener(repository));
    }

  }
  
  public LemmaAdapter(FirebaseUser firebaseUser, User user, LeaderboardRepository owner) {
    this.firebaseUser = firebaseUser;
    this.user = user;
    this.owner = owner;
  }
}
