/*
 * Stateless failure callback used through its single shared instance; it writes the exception's
 * toString text to the app log and nothing else.
 */
package app.dictionary;

import androidx.annotation.NonNull;

import app.ui.dialog.AppUtils;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorLogFailureListener implements OnFailureListener {
  public static final ErrorLogFailureListener instance = new ErrorLogFailureListener();
  
  @Override
  public final void onFailure(@NonNull Exception it) {
    AppUtils.log(it.toString());
  }
}
