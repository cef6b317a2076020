/*
 * Completion callback for a watch-later write that first logs the document id and user id. On
 * success it posts the captured id list to videoIds, signals ADDED on changeEvent and logs the
 * list. On failure it sets savedState to true.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import app.ui.dialog.AppUtils;

import java.util.List;

/**
 * Publishes the updated watch-later list, or flags the failure.
 */
public final class WatchLaterCompleteListener implements OnCompleteListener {
    public final String documentId;
  
    public final FirebaseUser firebaseUser;
  
    public final VideoRepository viewModel;
  
    public final List result;
  
  @Override
  public final void onComplete(@NonNull Task task) {
    String id = this.documentId;
    FirebaseUser user = this.firebaseUser;
    VideoRepository repository = this.viewModel;
    List ids = this.result;

    // This runs before the outcome is checked, so the line appears even when the task failed.
    AppUtils.log("added to watch later: " + id + ", userId: " + user.getUid());
    if (task.isSuccessful()) {
      repository.videoIds.setValue(ids);
      repository.changeEvent.setValue(VideoRepository.ChangeKind.ADDED);
      AppUtils.log(ids.toString());
    } else {
      repository.savedState.setValue(Boolean.TRUE);
    }

  }
  
  public WatchLaterCompleteListener(String documentId, FirebaseUser firebaseUser, VideoRepository viewModel, List result) {
    this.documentId = documentId;
    this.firebaseUser = firebaseUser;
    this.viewModel = viewModel;
    this.result = result;
  }
}
