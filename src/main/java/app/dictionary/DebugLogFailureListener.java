/*
 * Stateless failure handler that writes the exception and its stack trace to the debug log under
 * tag "logdg". VideoListListener attaches INSTANCE to every per-video results query.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

public final class DebugLogFailureListener implements OnFailureListener {
    public static final DebugLogFailureListener INSTANCE = new DebugLogFailureListener();

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        String message = "Error getting documents: ";
        Log.d("logdg", message, (Throwable)exception);
    }
}
