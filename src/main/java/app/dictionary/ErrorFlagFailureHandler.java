/*
 * Failure callback that sets the owning LeaderboardRepository's dataReady to true; the exception
 * itself is ignored and not logged.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorFlagFailureHandler implements OnFailureListener {
    public final LeaderboardRepository owner;
  
  @Override
  public final void onFailure(@NonNull Exception it) {
    owner.dataReady.setValue(Boolean.TRUE);
  }
  
  public ErrorFlagFailureHandler(LeaderboardRepository owner) {
    this.owner = owner;
  }
}
