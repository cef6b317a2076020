/*
 * Gates the start of know-or-not training from a DictionaryDashboardFragment behind two checks,
 * made in order on each click. If the fragment's index is below five, an indefinite Snackbar
 * appears that the user closes with OK. Otherwise, if the free limit is reached, the host activity
 * shows the premium message. Only when both checks pass does it navigate along the
 * dashboard-to-training action. The word count is tested first, so a user under five words sees
 * the Snackbar even when the limit is also reached.
 */
package app.dictionary.ui;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import app.ui.activity.listeners.PronounceActivity;
import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryStartClickListener
        implements View.OnClickListener {
    public final DictionaryDashboardFragment fragment;

    public DictionaryStartClickListener(DictionaryDashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        DictionaryDashboardFragment dictionaryDashboardFragment = fragment;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter(dictionaryDashboardFragment, "this$0");
        // training needs at least five words
        if (dictionaryDashboardFragment.index < 5) {
            // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed, which is why an OK
            // action is attached below. The message is formatted with the same minimum, 5; for
            // example, an index of 3 shows it and an index of 5 moves on to the limit check.
            Snackbar snackbar = Snackbar.make(dictionaryDashboardFragment.getBinding().rootLayout,
                dictionaryDashboardFragment.getString(R.string.need_min_words_to_start_learning, Integer.valueOf(5)),
                Snackbar.LENGTH_INDEFINITE);
            Intrinsics.checkNotNullExpressionValue(snackbar,  "make(\n                  \u2026EFINITE\n                )");
            // The OK action's listener is built around this very Snackbar instance.
            SnackbarDismissClickListener snackbarDismissListener = 
                new SnackbarDismissClickListener(snackbar);
            snackbar.setAction(R.string.OK, snackbarDismissListener);
            snackbar.show();
        } else if (AppUtils.isFreeLimitReached()) {
            // Past the free limit the premium offer is shown instead of the training. The host
            // activity must be a PronounceActivity, or the cast throws ClassCastException.
            ((PronounceActivity) dictionaryDashboardFragment.requireActivity())
                .showMessageDialog(dictionaryDashboardFragment.getString(R.string.premium), true);
        } else {
            ActionOnlyNavDirections navDirections = new ActionOnlyNavDirections(
                    R.id.action_dictionaryDashboardFragment_to_knowOrNotTrainingFragment);
            Intrinsics.checkNotNullExpressionValue(navDirections, 
                "actionDictionaryDashboar\u2026owOrNotTrainingFragment()");
            // Fully qualified, since AppUtils alone names the imported app.ui.dialog class.
            app.util.AppUtils.navigateSafely(dictionaryDashboardFragment, navDirections);
        }
    }
}
