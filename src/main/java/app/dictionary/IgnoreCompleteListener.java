/*
 * Completion handler that only checks the task is non-null and ignores the outcome; its single
 * stateless INSTANCE can be shared by any caller.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class IgnoreCompleteListener implements OnCompleteListener {
    public static final IgnoreCompleteListener INSTANCE = new IgnoreCompleteListener();

    @Override
    public final void onComplete(Task it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
