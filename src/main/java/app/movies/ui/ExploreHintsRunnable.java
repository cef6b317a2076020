/*
 * Builds four explore-screen hint balloons and shows only the first, above the captions list. The
 * other three go to an ExploreCaptionsBalloonAction that is set as the first balloon's dismiss
 * listener, so any later hints come from that action. The isAdded guard stops a late run from
 * touching a detached fragment.
 */
package app.movies.ui;

import com.skydoves.balloon.Balloon;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExploreMovieDetailsFragment;

import app.ui.dialog.AppUtils;

public final class ExploreHintsRunnable implements Runnable {
    public final ExploreMovieDetailsFragment fragment;

    public ExploreHintsRunnable(ExploreMovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // requireContext and getViewLifecycleOwner throw when the fragment is detached or its view
        // is gone, so the whole body is skipped in that case.
        if (fragment.isAdded()) {
            // last argument: mask of the parameters left at their defaults
            Balloon captionOptionsBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    "",
                    null,
                    0F,
                    fragment.getViewLifecycleOwner(),
                    6
                );
            Balloon disableOriginalBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.explore_disable_caption_hint),
                    null,
                    .2F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            Balloon dragVideoTimeBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.explore_sub_sync),
                    null,
                    0F,
                    fragment.getViewLifecycleOwner(),
                    6
                );
            Balloon repeatSentenceBalloon =
                AppUtils.createBalloon(
                    fragment.requireContext(),
                    fragment.getString(R.string.explore_repeat_hint),
                    null,
                    .1F,
                    fragment.getViewLifecycleOwner(),
                    2
                );
            // The constructor takes disable-original balloon, fragment, drag-time balloon, repeat
            // balloon in that order; this method passes the action no other state.
            captionOptionsBalloon.setOnBalloonDismissListener(
                new ExploreCaptionsBalloonAction(
                    disableOriginalBalloon,
                    fragment,
                    dragVideoTimeBalloon,
                    repeatSentenceBalloon
                )
            );
            // Only the caption-options balloon is shown here.
            captionOptionsBalloon.showAlignTop(fragment.getBinding().rvCaptions);

        }
    }
}
