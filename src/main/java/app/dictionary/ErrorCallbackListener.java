package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Слушатель ошибок с вызовом callback:
 * вызывает функцию onError() при неудаче операции.
 */
public final class ErrorCallbackListener implements OnFailureListener {
    /**
     * Takes a no-argument callback; the failure's exception is never passed to it.
     */
    public final z.s.c.a onError;

    public ErrorCallbackListener(z.s.c.a onError) {
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exception) {
        // The exception is dropped here.
        z.s.c.a onError = this.onError;
        onError.invoke();
    }
}
