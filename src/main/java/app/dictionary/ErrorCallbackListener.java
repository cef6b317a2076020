package app.dictionary;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Слушатель ошибок с вызовом callback:
 * вызывает функцию onError() при неудаче операции.
 */
public final class ErrorCallbackListener implements OnFailureListener {
    /**
     * Takes a no-argument callback; the failure's exception is never passed to it.
     */
    public final Function0 onError;

    public ErrorCallbackListener(Function0 onError) {
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is dropped here.
        Function0 onError = this.onError;
        onError.invoke();
    }
}
