/*
 * Decides what a click does for a DictionaryDashboardFragment. If AppUtils reports the free limit
 * as reached, it asks the host activity to show the premium message. Otherwise it navigates along
 * the dashboard-to-repeat-words action. The fragment is read on every click, so it must still be
 * attached to an activity, because requireActivity and getString need one.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryRepeatClickListener
        implements View.OnClickListener {
    /**
     * Held for the listener's whole lifetime; it supplies the activity, the strings and the
     * navigation source.
     */
    public final DictionaryDashboardFragment fragment;

    public DictionaryRepeatClickListener(DictionaryDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        Fragment fragment = this.fragment;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Past the free limit the premium offer is shown, and the host activity must be a
        // PronounceActivity or the cast throws. Everyone else navigates to the repeat-words screen.
        if (AppUtils.isFreeLimitReached()) {
            ((PronounceActivity) fragment.requireActivity()).showMessageDialog(fragment.getString(R.string.premium), true);
        } else {
            // The action carries no arguments, so an ActionOnlyNavDirections holding just the
            // action id is enough.
            ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(
                    R.id.action_dictionaryDashboardFragment_to_repeatWordsFragment);
            Intrinsics.checkNotNullExpressionValue(navDirections, 
                "actionDictionaryDashboar\u2026ntToRepeatWordsFragment()");
            // Written fully qualified because the simple name AppUtils already refers to the
            // imported app.ui.dialog class.
            app.util.AppUtils.navigateSafely(fragment, navDirections);
        }
    }
}
