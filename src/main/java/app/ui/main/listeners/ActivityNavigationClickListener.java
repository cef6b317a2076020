/*
 * Click handler that starts listening through the hosting activity. Each click casts the
 * fragment's activity to PronounceActivity and calls its permission-checking listen method, so the
 * fragment must be hosted by that activity or the cast throws ClassCastException.
 */
package app.ui.main.listeners;

import android.view.View;

import app.ui.activity.listeners.PronounceActivity;
import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.reflect.KProperty;

public final class ActivityNavigationClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ActivityNavigationClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        ((PronounceActivity) fragment.requireActivity()).checkPermissionAndListen();
    }
}
