/*
 * The url and user id are logged before the task is checked, so the "added" line appears even when
 * the write failed. In either branch addResult and removeResult receive the same value.
 */
package app.dictionary;

import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.dialog.AppUtils;

import java.util.Set;

/**
 * Обрабатывает результат добавления url в список "Смотреть позже".
 * При успехе публикует ADDED и обновлённый список, иначе публикует FAIL.
 */
public final class SitesUpdateCompleteListener implements OnCompleteListener {
    public final String url;
    public final String userId;
    public final WatchLaterRepository owner;
    public final Set resultSet;

    public SitesUpdateCompleteListener(String url, String userId, WatchLaterRepository owner, Set resultSet) {
        this.url = url;
        this.userId = userId;
        this.owner = owner;
        this.resultSet = resultSet;
    }

    @Override
    public final void onComplete(Task task) {
        String url = this.url;
        String userId = this.userId;
        WatchLaterRepository repository = this.owner;
        Set resultSet = this.resultSet;
        AppUtils.log("added to watch later: " + url + ", userId: " + userId);
        if (task.isSuccessful()) {
            // The result values are set before watchLaterItems. The set is copied with toList, so
            // later changes to resultSet do not reach the published list.
            repository.addResult.setValue(WatchLaterRepository.WatchLaterChange.ADDED);
            repository.removeResult.setValue(WatchLaterRepository.WatchLaterChange.ADDED);
            repository.watchLaterItems.setValue(CollectionsKt.toList(resultSet));

        } else {
            // A failed write leaves watchLaterItems at its previous value.
            repository.addResult.setValue(WatchLaterRepository.WatchLaterChange.FAIL);
            repository.removeResult.setValue(WatchLaterRepository.WatchLaterChange.FAIL);
        }

    }
}
