/*
 * Closes the language-switch activity on click, but only once its isBackEnabled flag is true;
 * earlier clicks do nothing.
 */
package app.switchlang;

import android.view.View;

import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseIfReadyClickListener implements View.OnClickListener {
    public final SwitchLangActivity activity;


    public CloseIfReadyClickListener(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SwitchLangActivity activity = this.activity;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // ErrorMessageObserver and LanguageResultObserver in this package set this flag when the
        // switch fails or completes.
        if (activity.isBackEnabled) {
            activity.finish();
        }
    }
}
