/*
 * Failure callback that falls back to TranslationManager.translateWithConfig, passing on the
 * context, text and result callback captured at construction. The exception is neither logged nor
 * inspected, so any failure leads to the same request. This listener never calls the callback
 * itself.
 */
package app.dictionary;

import android.content.Context;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Requests a translation when reading the stored one fails.
 */
public final class RetrySubtitleFailureListener implements OnFailureListener {
    public final TranslationManager repository;
  
    public final Context context;
  
    public final String text;
  
    /**
     * Receives the result text; it is handed on unchanged to translateWithConfig.
     */
    public final Function1 callback;
  
  @Override
  public final void onFailure(Exception e) {
    // Get parameters
    TranslationManager subtitleRequester = this.repository;
    Context applicationContext = this.context;
    String requestText = this.text;
    Function1<String, Unit> resultCallback = this.callback;
    
    // Make direct translation request when Firestore fails
    subtitleRequester.translateWithConfig(applicationContext, requestText, resultCallback);
  }
  
  public RetrySubtitleFailureListener(TranslationManager repository, Context context, String text, Function1 callback) {
    this.repository = repository;
    this.context = context;
    this.text = text;
    this.callback = callback;
  }
}
