/*
 * Retry handler for the language switch. It checks connectivity with AppUtils.isOnline, then
 * either shows the internet error message or calls applyLanguage again.
 */
package app.switchlang;

import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import app.ui.dialog.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RetryOnClickListener implements View.OnClickListener {
    public final SwitchLangActivity activity;


    public RetryOnClickListener(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SwitchLangActivity activity = this.activity;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When offline, applyLanguage is not called and nothing retries on its own, so the user
        // has to tap again once connected.
        if (!AppUtils.isOnline(activity)) {
            String string = activity.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_error)");
            activity.showError(string);
        } else {
            activity.applyLanguage();
        }
    }
}
