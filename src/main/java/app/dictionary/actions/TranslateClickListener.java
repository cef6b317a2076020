package app.dictionary.actions;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.ralrivan.engquiz.data.model.local.Settings;

class TranslateClickListener implements View.OnClickListener {
    private final Settings settings;
    private final WordDetailsDialog fragment;
    TranslateClickListener(Settings s, WordDetailsDialog f) {
        settings = s; fragment = f;
    }
    @Override public final void onClick(View it) {
        Settings settings=this.settings;
        WordDetailsDialog f=this.fragment;
        // For example, locale "de" and word "run" give tl=de&text=run in the query.
        String url = "https://translate.google.com/?hl=en&sl=en&tl=" + settings.getLocale() + "&text=" + f.word + "&op=translate";
        // OR-ing with 0xFF000000 forces a fully opaque alpha channel.
        Integer color = Color.parseColor("#4D5688") | -16777216;
        Intent intent = new Intent("android.intent.action.VIEW");
        Bundle bundle = new Bundle();
        if (color != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", color);
        }
        // A session extra with a null binder is added when absent, which marks the intent as a
        // Custom Tabs request even without a bound session.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle2 = new Bundle();
            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle2);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtras(bundle);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Context context = f.requireContext();
        intent.setData(Uri.parse(url));
        androidx.core.content.ContextCompat.startActivity(context, intent, null);
    }
}
