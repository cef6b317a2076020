/*
 * Observer for a list of pairs whose second element is a video id. It stores the list in a
 * reference shared with the code that registered it, then plays the entry at the shared index and
 * advances that index, so the registering code sees both changes.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.main.MainFragment;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.reflect.KProperty;

public final class VideoListObserver implements Observer {
    public final ObjectRef videoList;
    public final MainFragment fragment;
    public final IntRef videoIndex;

    public VideoListObserver(ObjectRef videoList, MainFragment fragment, IntRef videoIndex) {
        this.videoList = videoList;
        this.fragment = fragment;
        this.videoIndex = videoIndex;
    }

    @Override
    public final void onChanged(Object value) {
        ObjectRef videoList = this.videoList;
        MainFragment fragment = this.fragment;
        IntRef videoIndex = this.videoIndex;
        List it = (List) value;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(videoList, "$videoList");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(videoIndex, "$videoIndex");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Storing the list in the shared ObjectRef lets the registering code reach the newest list
        // later.
        videoList.element = it;
        // The post-increment reads the index and then advances it: with index 0 the first pair is
        // played and the index becomes 1. The index must be below the list size, or get throws
        // IndexOutOfBoundsException. The id becomes the file name of the mp4 address.
        fragment.playVideo("https://y.yarn.co/" + ((String) ((Pair) it.get(videoIndex.element++)).getSecond()) + ".mp4");
    }
}
