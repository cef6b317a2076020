/*
 * Click handler that navigates from the dictionary dashboard to the sounds screen through a fixed
 * navigation action that carries no arguments.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SoundsClickListener implements View.OnClickListener {
    public final DictionaryDashboardFragment fragment;

    public SoundsClickListener(DictionaryDashboardFragment dictionaryDashboardFragment) {
        this.fragment = dictionaryDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        DictionaryDashboardFragment dictionaryDashboardFragment = this.fragment;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)dictionaryDashboardFragment, (String)"this$0");
        // ActionOnlyNavDirections holds only the action id and gives an empty argument bundle, so
        // the destination receives nothing from this click.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_dictionaryDashboardFragment_to_soundsFragment);
        Intrinsics.checkNotNullExpressionValue((Object)directions, (String)"actionDictionaryDashboar\u2026ragmentToSoundsFragment()");
        // The navigation call is routed through app.util.AppUtils.navigateSafely with the
        // fragment, not through a NavController held here.
        app.util.AppUtils.navigateSafely(dictionaryDashboardFragment, directions);
    }
}
