/*
 * Runnable that shows a two-step tooltip over the clickable text. A first balloon with the
 * click-to-translate hint is anchored below the text. A second balloon with the phrase hint is
 * built at the same time and handed, with the fragment, to BalloonShowLambda, whose invoke becomes
 * the first balloon's dismiss listener.
 */
package app.ui.main.listeners;

import app.util.AppUtils;
import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowTooltipsRunnable implements Runnable {
    public final MainFragment fragment;

    public ShowTooltipsRunnable(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // isAdded guards requireContext and getViewLifecycleOwner, which throw when the fragment
        // is not attached or has no view. A late run then shows nothing.
        if (fragment.isAdded()) {
            Balloon balloon = AppUtils.createBalloon(fragment.requireContext(), fragment.getString(R.string.click_to_translate), null, 0.0f, fragment.getViewLifecycleOwner(), 6);
            // Both balloons are bound to the view lifecycle owner, and the second one exists
            // before the first is shown.
            balloon.setOnBalloonDismissListener(new BalloonShowLambda(AppUtils.createBalloon(fragment.requireContext(), fragment.getString(R.string.click_to_translate_the_phrase), null, 0.0f, fragment.getViewLifecycleOwner(), 6), fragment)::invoke);
            SelectableTextView selectableTextView = fragment.getBinding().clickableText;
            Intrinsics.checkNotNullExpressionValue(selectableTextView, "binding.tvAnswer");
            balloon.showAlignBottom(selectableTextView, 0, 0);
        }
    }
}
