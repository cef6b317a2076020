package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Sets the repository's {@code dataReady} flag when the task fails.
 */
public final class ErrorFlagFailureListener implements OnFailureListener {
    public final LeaderboardRepository owner;
  
  @Override
  public final void onFailure(@NonNull Exception it) {
    // Any failure sets dataReady to TRUE. The exception is dropped, so observers learn only that a
    // failure happened.
    owner.dataReady.setValue(Boolean.TRUE);
  }
  
  public ErrorFlagFailureListener(LeaderboardRepository owner) {
    this.owner = owner;
  }
}
