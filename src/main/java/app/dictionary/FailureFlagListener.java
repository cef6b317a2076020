/*
 * The exception is ignored and only the flag is set, so dataReady turning true marks that a
 * request has ended, not that data arrived.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Слушатель ошибок:
 * выставляет dataReady в true при неудачном запросе.
 */
public final class FailureFlagListener implements OnFailureListener {
    public final LeaderboardRepository owner;

    public FailureFlagListener(LeaderboardRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        LeaderboardRepository repository = this.owner;
        repository.dataReady.setValue(true);
    }
}
