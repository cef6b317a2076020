/*
 * Click handler that forwards each click to the game view model's reset. Everything that reset
 * clears lives in the view model, and the clicked view is ignored.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowWordsClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ShowWordsClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getViewModel().reset();
    }
}
