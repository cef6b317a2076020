/*
 * Failure callback bound to one VideoRepository. It sets refreshing to false before logging, so
 * that field is cleared even though the error itself is only logged and not published elsewhere.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

/**
 * Stops refreshing and logs the exception.
 */
public final class HideLoadingFailureListener implements OnFailureListener {
    public final VideoRepository viewModel;
  
  @Override
  public final void onFailure(@NonNull Exception e) {
    VideoRepository repository = this.viewModel;

    repository.refreshing.setValue(Boolean.FALSE);
    AppUtils.log(e.toString());
  }
  
  public HideLoadingFailureListener(VideoRepository viewModel) {
    this.viewModel = viewModel;
  }
}
