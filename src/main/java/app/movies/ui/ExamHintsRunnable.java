/*
 * Builds the six exam-screen hint balloons in one pass and shows only the first, above the exam
 * text view. The other five are handed to an ExamTextBalloonAction, and its invoke method becomes
 * the first balloon's dismiss listener, so anything shown later is driven from there. Each run
 * creates new balloons tied to the fragment's view lifecycle owner.
 */
package app.movies.ui;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.ui.dialog.AppUtils;

public final class ExamHintsRunnable implements Runnable {
    public final ExamMovieDetailsFragment fragment;

    public ExamHintsRunnable(ExamMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Guard for delayed execution: if the fragment is not attached, requireContext and
        // getViewLifecycleOwner throw IllegalStateException.
        if (fragment.isAdded()) {
            // last argument: mask of the parameters left at their defaults
            Balloon hintBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_base_hint),
                    null,
                    0.0F,
                    fragment.getViewLifecycleOwner(),
                    6
                );
            Balloon secondHintBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_click_to_translate),
                    null,
                    .2F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            Balloon controllerBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_base_controller_hint),
                    null,
                    0.0F,
                    fragment.getViewLifecycleOwner(),
                    6
                );
            Balloon subBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_sub_hint),
                    null,
                    .2F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            Balloon startBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_start_hint),
                    null,
                    .9F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            Balloon playBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.exam_play_hint),
                    null,
                    .2F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            // The ExamTextBalloonAction constructor takes second hint, fragment, controller, sub,
            // start, play in that order; swapping two balloons swaps what it receives in those
            // slots.
            hintBalloon.setOnBalloonDismissListener(
                new ExamTextBalloonAction(
                    secondHintBalloon,
                    fragment,
                    controllerBalloon,
                    subBalloon,
                    startBalloon,
                    playBalloon
                )::invoke
            );
            // Only this balloon is shown directly; the chain continues only once it is dismissed.
            hintBalloon.showAlignTop(fragment.getBinding().tvText);
        }

    }
}
