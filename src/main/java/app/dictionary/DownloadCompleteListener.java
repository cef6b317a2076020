package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.dialog.AppUtils;

/**
 * Logs that the download task completed.
 */
public final class DownloadCompleteListener implements OnCompleteListener {
  public static final DownloadCompleteListener instance = new DownloadCompleteListener();
  
  @Override
  public final void onComplete(@NonNull Task it) {
    AppUtils.log("complete download file" , null, 2);
  }
}
