/*
 * Wraps a one-argument callback as a Runnable, so it can go wherever a Runnable is expected; each
 * run calls it with the same fixed argument.
 */
package app.dictionary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with an empty string.
 */
public final class DelayedCallbackRunnable implements Runnable {
    public final Function1 callback;
  
  @Override
  public final void run() {
    Function1<String, Unit> onSuccess = this.callback;
    onSuccess.invoke("");
  }
  
  public DelayedCallbackRunnable(Function1 callback) {
    this.callback = callback;
  }
}
