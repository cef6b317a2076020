/*
 * Failure handler that sets the owner's isSubmitting to true; the exception itself is neither
 * logged nor passed on.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnFailureListener;

public final class UserFetchFailListener implements OnFailureListener {
    public final LeaderboardRepository owner;

    public UserFetchFailListener(LeaderboardRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception it) {
        LeaderboardRepository this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        this$0.isSubmitting.setValue(true);
    }
}
