/*
 * Failure callback that ignores the exception and sets the owning LeaderboardRepository's
 * isSubmitting to true, without logging anything.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

public final class LoadingErrorListener implements OnFailureListener {
    public final LeaderboardRepository owner;
  
  @Override
  public final void onFailure(@NonNull Exception it) {
    owner.isSubmitting.setValue(Boolean.TRUE);
  }
  
  public LoadingErrorListener(LeaderboardRepository owner) {
    this.owner = owner;
  }
}
