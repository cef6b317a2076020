/*
 * When the language switch delivers its result string, it marks the activity as changing language,
 * allows it to be closed and moves on with navigateNext.
 */
package app.switchlang;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageResultObserver implements Observer {
    public final SwitchLangActivity activity;


    public LanguageResultObserver(
            final SwitchLangActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        SwitchLangActivity activity = this.activity;
        String result = (String) obj;
        int initialState = SwitchLangActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.isLangChanging = true;
        activity.isBackEnabled = true;
        // Both flags are already set when a null result throws here, so navigateNext is skipped
        // but closing stays enabled.
        Intrinsics.checkNotNullExpressionValue(result, "it");
        activity.navigateNext();
    }
}
