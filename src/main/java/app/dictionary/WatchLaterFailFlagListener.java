/*
 * Maps a failed Firestore task to the same FAIL state that SitesUpdateCompleteListener sets on an
 * unsuccessful completion. watchLaterItems is not touched, so the list stays as before.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnFailureListener;

import app.ui.dialog.AppUtils;

/**
 * Слушатель ошибок: логирует исключение и публикует FAIL в оба результата.
 */
public final class WatchLaterFailFlagListener implements OnFailureListener {
    public final WatchLaterRepository owner;

    public WatchLaterFailFlagListener(WatchLaterRepository owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exception) {
        WatchLaterRepository repository = this.owner;
        AppUtils.log(exception.toString());
        repository.addResult.setValue(WatchLaterRepository.WatchLaterChange.FAIL);
        repository.removeResult.setValue(WatchLaterRepository.WatchLaterChange.FAIL);
    }
}
