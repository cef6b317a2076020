/*
 * On any emission from the language switch, it allows the activity to be closed again, hides its
 * progress view and shows the generic error message.
 */
package app.switchlang;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessageObserver implements Observer {
    public final SwitchLangActivity activity;


    public ErrorMessageObserver(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SwitchLangActivity activity = this.activity;
        Boolean failed = (Boolean) obj;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Enabling back first lets CloseIfReadyClickListener finish the activity after a failure.
        // The Boolean itself is not read, so any emission takes this path.
        activity.isBackEnabled = true;
        activity.getProgress().setVisibility(8);
        String string = activity.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.smth_went_worng)");
        activity.showError(string);
    }
}
