/*
 * Click handler that opens SwitchLangActivity and finishes the onboarding activity, so Back from
 * the language screen does not return to onboarding.
 */
package onboarding.listeners;

import android.content.Intent;
import android.view.View;

import com.ralrivan.engquiz.ui.onboarding.OnboardingActivity;
import com.ralrivan.engquiz.ui.switchlang.SwitchLangActivity;

public final class OnboardingLanguageListener implements View.OnClickListener {
    public final OnboardingActivity activity;

    public OnboardingLanguageListener(final OnboardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        OnboardingActivity activity = this.activity;
        // The intent names SwitchLangActivity directly and carries no extras.
        activity.startActivity(new Intent(activity, SwitchLangActivity.class));
        activity.finish();
    }
}
