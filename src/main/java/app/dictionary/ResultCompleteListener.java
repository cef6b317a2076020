/*
 * Publishes the outcome of a Firestore task that carries no result value. On success the prepared
 * list becomes videoIds, changeEvent reports REMOVED and the list is logged. On failure only
 * savedState is set to true, so videoIds keeps its old contents.
 */
package app.dictionary;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui.dialog.AppUtils;

import java.util.List;

public final class ResultCompleteListener implements OnCompleteListener<Void> {
    public final VideoRepository owner;
    public final List result;

    public ResultCompleteListener(VideoRepository owner, List result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public final void onComplete(Task task) {
        VideoRepository repository = this.owner;
        List result = this.result;
        if (task.isSuccessful()) {
            repository.videoIds.setValue(result);
            repository.changeEvent.setValue(VideoRepository.ChangeKind.REMOVED);
            AppUtils.log(result.toString());
        } else {
            repository.savedState.setValue(true);
        }

    }
}
