/*
 * Click handler that calls applyLanguage on the language-switch activity right away. Unlike
 * RetryOnClickListener, it does not check AppUtils.isOnline first, so an offline click still
 * starts the switch.
 */
package app.switchlang;

import android.view.View;

import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShowLanguagesClickListener implements View.OnClickListener {
    public final SwitchLangActivity activity;


    public ShowLanguagesClickListener(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SwitchLangActivity activity = this.activity;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.applyLanguage();
    }
}
