/*
 * Turns VideoRepository watch-later change events into snackbars on the watch-later list screen.
 * ADDED and REMOVED each show their own message, and each uses an action that does nothing.
 */
package app.movies.list;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import app.dictionary.VideoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class WatchLaterResultObserver implements Observer {
    public final WatchLaterMoviesFragment fragment;


    public WatchLaterResultObserver(
            final WatchLaterMoviesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        WatchLaterMoviesFragment fragment = this.fragment;
        VideoRepository.ChangeKind kind = (VideoRepository.ChangeKind) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Enum values are compared with ==, so a null kind or any other ChangeKind skips both
        // branches and shows nothing instead of throwing.
        if (kind == VideoRepository.ChangeKind.ADDED) {
            String string = fragment.getString(R.string.added_to_watch_later);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.added_to_watch_later)");
            fragment.showSnackbar(string, WatchLaterAddedNoOpAction.INSTANCE);
        } else if (kind == VideoRepository.ChangeKind.REMOVED) {
            String string = fragment.getString(R.string.removed_from_watch_later);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.removed_from_watch_later)");
            fragment.showSnackbar(string, WatchLaterRemovedNoOpAction.INSTANCE);
        }
    }
}
