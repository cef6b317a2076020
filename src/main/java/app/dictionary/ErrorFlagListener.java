/*
 * On any failure of the task it is attached to, sets the owner repository's signedIn value to
 * true; the exception itself is never read.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorFlagListener implements OnFailureListener {
    public final LeaderboardRepository owner;

    public ErrorFlagListener(LeaderboardRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        LeaderboardRepository repository = this.owner;
        repository.signedIn.setValue(true);
    }
}
