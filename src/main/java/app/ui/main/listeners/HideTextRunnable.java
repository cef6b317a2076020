/*
 * Runnable that hides the playback speed label with INVISIBLE, so the label keeps its space in the
 * layout and nearby views do not shift. It reads the fragment's binding when it runs, not when it
 * is created.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.TextView;

import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class HideTextRunnable implements Runnable {
    public final MainFragment fragment;

    public HideTextRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.getBinding().playbackSpeed;
        textView.setVisibility(View.INVISIBLE);
    }
}
