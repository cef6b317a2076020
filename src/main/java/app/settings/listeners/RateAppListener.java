/*
 * Click handler for the in-app rating bar that saves the chosen rating and then routes the user by
 * score. The rating is written into the fragment's settings and persisted through SettingsStore
 * before any branching. Four or five stars open the app's store page. Lower scores start a
 * feedback email whose text holds one star character per rating point.
 */
package app.settings.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.settings.SettingsFragment;

import app.dictionary.SettingsStore;
import app.util.AppUtils;
import app.util.text.TextHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class RateAppListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public RateAppListener(SettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment this$0 =  this.fragment;
        KProperty<Object>[] properties = SettingsFragment.properties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The int cast drops any fraction: a rating of 3.5 becomes 3, which takes the email
        // branch, and 4.5 becomes 4, which opens the store page.
        int rate = (int) this$0.getBinding().ratingBar.getRating();
        this$0.getSettings().setAppRating(rate);
        SettingsStore settingsStore = this$0.helper;
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The rating is persisted first, so it is kept whichever branch runs and even if the
        // launch that follows fails.
        settingsStore.saveSettings(context, this$0.getSettings());
        StringBuilder stringBuilder = new StringBuilder();
        if (rate >= 4) {
            // The URI is built from the running application's package name, so it points at this
            // app's own store listing.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(TextHelpers.newBuilderOf("market://details?id=").append(this$0.requireActivity().getApplication().getPackageName()).toString()));
            this$0.startActivity(rateIntent);
        } else {
            // one star character (U+2B50) per rating point
            for(int i = 0; i < rate; ++i) {
                char[] chars = Character.toChars(11088);
                Intrinsics.checkNotNullExpressionValue(chars, "toChars(unicode)");
                stringBuilder.append(new String(chars));
            }

            // For example, a rating of 2 sends a two-star string, while a rating of 0 sends an
            // empty string but still starts the email.
            Context emailContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(emailContext, "requireContext()");
            Context titleContext = this$0.requireContext();
            Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
            // The first argument joins the app title and the feedback label with " - ", and the
            // second is the star string built above.
            String body = AppUtils.getAppTitle(titleContext) + " - " + this$0.getString(R.string.feedback);
            String stars = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(stars, "stringBuilder.toString()");
            AppUtils.sendEmail(emailContext, body, stars);
        }
    }
}
