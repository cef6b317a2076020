/*
 * Failure handler that only checks the exception is non-null and otherwise discards it, so
 * failures pass silently.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
