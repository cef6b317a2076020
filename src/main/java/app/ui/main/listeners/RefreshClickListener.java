/*
 * Click handler that asks the fragment to refresh the quiz. The clicked view is ignored, so one
 * instance can serve any number of views.
 */
package app.ui.main.listeners;

import android.view.View;

import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RefreshClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public RefreshClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshQuiz();
    }
}
