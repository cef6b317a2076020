/*
 * LiveData observer that passes each new VideoInfo to the fragment's showVideo with false as the
 * second argument. A null value fails the not-null check with a NullPointerException before
 * showVideo is called.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.local.VideoInfo;
import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class VideoInfoObserver implements Observer {
    public final MainFragment fragment;

    public VideoInfoObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MainFragment fragment = this.fragment;
        VideoInfo it = (VideoInfo) value;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.showVideo(it, false);
    }
}
