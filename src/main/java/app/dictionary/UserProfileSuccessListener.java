/*
 * Reads the user's profile from a Firestore snapshot and fills in a nickname or image id where
 * blank. A blank nickname goes to fetchNicknames with a NicknameAssigner that carries the profile,
 * user and timestamp. A blank image id gets a random one before submitScore, and a complete
 * profile goes to submitScore unchanged.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.ralrivan.engquiz.data.model.firestore.User;

import kotlin.random.Random;

/**
 * Completes the user's profile if needed and submits the score.
 */
public final class UserProfileSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository owner;
  
    public final FirebaseUser firebaseUser;
  
    public final long timestamp;
  
  @Override
  public final void onSuccess(Object result) {
    DocumentSnapshot snapshot = (DocumentSnapshot) result;
    
    User profile = snapshot.toObject(User.class);
    // A null profile ends here, with no submission and no flag set.
    if (profile != null) {
      if (profile.getNickname().length() == 0) {
        NicknameAssigner nicknameAssigner = new NicknameAssigner(profile, owner, firebaseUser, timestamp);
        owner.fetchNicknames(nicknameAssigner, EmptyErrorCallback.INSTANCE);
      } else if (profile.getImgId().length() == 0) {
        // nextInt's upper bound is exclusive, so ids run from "0" to "222".
        profile.setImgId(String.valueOf(Random.Default.nextInt(0, 223)));
        owner.submitScore(firebaseUser, timestamp, profile);
      } else {
        owner.submitScore(firebaseUser, timestamp, profile);
      }
    }
  }

  public UserProfileSuccessListener(LeaderboardRepository owner, FirebaseUser firebaseUser, long timestamp) {
    this.owner = owner;
    this.firebaseUser = firebaseUser;
    this.timestamp = timestamp;
  }
}
