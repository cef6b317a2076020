/*
 * Builds five hint balloons for the dictionary dashboard and shows the first one below the
 * dictionary container. Each balloon takes its text from a string resource and is tied to the
 * fragment's view lifecycle owner. The first balloon's dismiss listener is a ShowMovieTooltip
 * holding the other four balloons and the fragment, so what happens to those four after the first
 * is dismissed is decided in its invoke method.
 */
package app.dictionary.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.dialog.AppUtils;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HintBalloonRunnable implements Runnable {
    /**
     * Fragment that supplies the context, strings, view lifecycle owner and binding for every
     * balloon; set once in the constructor.
     */
    public final DictionaryDashboardFragment fragment;

    public HintBalloonRunnable(DictionaryDashboardFragment dictionaryDashboardFragment) {
        this.fragment = dictionaryDashboardFragment;
    }

    @Override
    public final void run() {
        DictionaryDashboardFragment fragment = this.fragment;
        DictionaryDashboardFragment.Companion companion = DictionaryDashboardFragment.Companion;
        Intrinsics.checkNotNullParameter((Object)fragment, (String)"this$0");
        // Returns early when the fragment is not attached, because requireContext below throws
        // IllegalStateException on a detached fragment; a run after detachment therefore does
        // nothing.
        if (!fragment.isAdded()) {
            return;
        }
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        String charSequence = fragment.getString(R.string.dictionary_base_hint);
        Intrinsics.checkNotNullExpressionValue((Object)charSequence, (String)"getString(R.string.dictionary_base_hint)");
        // The first two balloons share the float and int arguments 0.0f and 6, while the last
        // three share 0.5f and 2.
        Balloon balloon = AppUtils.createBalloon(context, charSequence, null, 0.0f, fragment.getViewLifecycleOwner(), 6);
        context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        charSequence = fragment.getString(R.string.movie_training_hint);
        Intrinsics.checkNotNullExpressionValue((Object)charSequence, (String)"getString(R.string.movie_training_hint)");
        Balloon balloon2 = AppUtils.createBalloon(context, charSequence, null, 0.0f, fragment.getViewLifecycleOwner(), 6);
        context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        charSequence = fragment.getString(R.string.dic_learn_hint);
        Intrinsics.checkNotNullExpressionValue((Object)charSequence, (String)"getString(R.string.dic_learn_hint)");
        // Shared by the three balloons created next.
        float f = 0.5f;
        Balloon balloon3 = AppUtils.createBalloon(context, charSequence, null, f, fragment.getViewLifecycleOwner(), 2);
        context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        charSequence = fragment.getString(R.string.dic_categories_hint);
        Intrinsics.checkNotNullExpressionValue((Object)charSequence, (String)"getString(R.string.dic_categories_hint)");
        Balloon balloon4 = AppUtils.createBalloon(context, charSequence, null, f, fragment.getViewLifecycleOwner(), 2);
        context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue((Object)context, (String)"requireContext()");
        charSequence = fragment.getString(R.string.dic_repeat_hint);
        Intrinsics.checkNotNullExpressionValue((Object)charSequence, (String)"getString(R.string.dic_repeat_hint)");
        Balloon balloon5 = AppUtils.createBalloon(context, charSequence, null, f, fragment.getViewLifecycleOwner(), 2);
        // Only the first balloon is shown by this method; the other four reach the screen, if at
        // all, through the listener built here.
        balloon.setOnBalloonDismissListener(new ShowMovieTooltip(balloon2, fragment, balloon3, balloon4, balloon5)::invoke);
        ConstraintLayout dicContainer = fragment.getBinding().dicContainer;
        Intrinsics.checkNotNullExpressionValue((Object)dicContainer, (String)"binding.dicContainer");
        // Anchors the first balloon below dicContainer with zero x and y offsets.
        balloon.showAlignBottom(dicContainer, 0, 0);
    }
}
