/*
 * Shared, stateless completion callback for a Firebase Storage file download. It runs whether the
 * download succeeded or failed, and it only writes a fixed log line without inspecting the task.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.FileDownloadTask;

import app.ui.dialog.AppUtils;

/**
 * Logs that the download task completed.
 */
public final class DownloadCompleteListener implements OnCompleteListener<FileDownloadTask.TaskSnapshot> {
  public static final DownloadCompleteListener instance = new DownloadCompleteListener();
  
  @Override
  public final void onComplete(@NonNull Task<FileDownloadTask.TaskSnapshot> it) {
    AppUtils.log("complete download file");
  }
}
