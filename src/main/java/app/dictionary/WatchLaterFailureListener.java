/*
 * Failure callback bound to one VideoRepository. It writes to two of its fields, triggerEvent and
 * refreshing, and sends the exception's toString to AppUtils.log. Nothing is rethrown, so handling
 * of the failed task stops here.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

/**
 * Flags the failure, stops refreshing and logs the exception.
 */
public final class WatchLaterFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;
  
  @Override
  public final void onFailure(@NonNull Exception e) {
    VideoRepository repository = this.viewModel;

    repository.triggerEvent.setValue(Boolean.TRUE);
    repository.refreshing.setValue(Boolean.FALSE);
    AppUtils.log(e.toString());
  }
  
  public WatchLaterFailureListener(VideoRepository viewModel) {
    this.viewModel = viewModel;
  }
}
