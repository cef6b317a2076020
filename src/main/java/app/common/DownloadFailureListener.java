/*
 * Bridges a Kotlin no-argument function to a task failure callback.
 */
package app.common;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the caller's error function when a download fails. */
public final class DownloadFailureListener implements OnFailureListener {
    private final Function0<Unit> errorFunction;

    public DownloadFailureListener(Function0<Unit> errorFunction) {
        this.errorFunction = errorFunction;
    }

    @Override
    public void onFailure(Exception e) {
        // The exception is discarded, so the function learns only that the task failed.
        errorFunction.invoke();
    }
}
