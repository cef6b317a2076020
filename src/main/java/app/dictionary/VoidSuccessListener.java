/*
 * Success handler for a task with no result value: it ignores the Void result and sets the owner's
 * offline flag to true.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;

public final class VoidSuccessListener implements OnSuccessListener {
    public final LeaderboardRepository owner;

    public VoidSuccessListener(LeaderboardRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object result) {
        LeaderboardRepository this$0 = this.owner;
        Void it = (Void)result;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.offline.setValue(true);
    }
}
