/*
 * Stateless failure callback used through its single shared instance; the logged text is the
 * exception's toString, which carries both its class name and its message.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Logs the exception of a failed task.
 */
public final class LogFailureListener implements OnFailureListener {
  public static final LogFailureListener instance = new LogFailureListener();
  
  @Override
  public final void onFailure(@NonNull Exception it) {
    AppUtils.log(it.toString());
  }
}
