/*
 * Shows a chain of four hint balloons on the word details screen. Each balloon is built through
 * AppUtils.createBalloon with a string resource and the fragment's view lifecycle owner. Only the
 * add-to-learn hint is shown directly, above the add-to-learning text; its dismiss listener hands
 * the other three hints to ExamplesBalloonLambda, which shows them in turn. The whole run is
 * skipped when the fragment is no longer added.
 */
package app.dictionary.worddetails;

import android.content.Context;
import android.widget.TextView;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;

import app.ui.dialog.AppUtils;

public final class HintBalloonsRunnable implements Runnable {
    public final WordDetailsFragment fragment;

    public HintBalloonsRunnable(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The runnable may run after the fragment has been detached. requireContext and
        // getViewLifecycleOwner would throw in that state, so nothing is built then.
        if (fragment.isAdded()) {
            Context context = fragment.requireContext();
            String addToLearnText = fragment.getString(R.string.word_details_add_to_learn_hint);
            Balloon addToLearnHint = AppUtils.createBalloon(context, addToLearnText, null, 0.0F, fragment.getViewLifecycleOwner(), 6);
            Context examplesContext = fragment.requireContext();
            String examplesText = fragment.getString(R.string.word_examples_hint);
            Balloon examplesHint = AppUtils.createBalloon(examplesContext, examplesText, null, 0.3F, fragment.getViewLifecycleOwner(), 2);
            Context posContext = fragment.requireContext();
            String posText = fragment.getString(R.string.word_details_pos_hint);
            Balloon posHint = AppUtils.createBalloon(posContext, posText, null, 0.1F, fragment.getViewLifecycleOwner(), 2);
            Context frequencyContext = fragment.requireContext();
            String frequencyText = fragment.getString(R.string.word_frequency_hint);
            Balloon frequencyHint = AppUtils.createBalloon(frequencyContext, frequencyText, null, 0.1F, fragment.getViewLifecycleOwner(), 2);
            // The remaining hints are shown one after another once the first is dismissed
            addToLearnHint.setOnBalloonDismissListener(new ExamplesBalloonLambda(examplesHint, fragment, posHint, frequencyHint)::invoke);
            // The first hint is anchored to tvAddToLearning and aligned on top of it with zero x
            // and y offsets.
            TextView anchor = fragment.getBinding().tvAddToLearning;
            addToLearnHint.showAlignTop(anchor, 0, 0);
        }
    }
}
