/*
 * Builds the movies tab's five hint balloons, each tied to the fragment's view lifecycle, and
 * shows the explore balloon under the first tab. TabTooltip is set as that balloon's dismiss
 * listener and receives the other four.
 */
package app.movies.ui

import app.ui.dialog.AppUtils.createInfoBalloon
import com.ralrivan.engquiz.R
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment

class TabHintRunnable(private val fragment: MoviesTabFragment) : Runnable {

    override fun run() {
        // Stops if the fragment is not attached, before requireContext could throw.
        if (!fragment.isAdded)
            return

        val context = fragment.requireContext()

        // Arrow positions are fractions of the balloon's width, so 0.1 puts the arrow near the
        // left edge, above the first tab.
        val exploreBalloon = context.createInfoBalloon(
            fragment.getString(R.string.video_explore_tab_hint),
            arrowPosition = 0.1f,
            lifecycleOwner = fragment.viewLifecycleOwner
        )

        val examBalloon = context.createInfoBalloon(
            fragment.getString(R.string.video_exam_tab_hint),
            arrowPosition = 0.9f,
            lifecycleOwner = fragment.viewLifecycleOwner
        )

        val importBalloon = context.createInfoBalloon(
            fragment.getString(R.string.import_from_youtube_title),
            arrowPosition = 0.5f,
            lifecycleOwner = fragment.viewLifecycleOwner
        )

        val watchLaterBalloon = context.createInfoBalloon(
            fragment.getString(R.string.watch_later_hint),
            arrowPosition = 0.8f,
            lifecycleOwner = fragment.viewLifecycleOwner
        )

        val filterBalloon = context.createInfoBalloon(
            fragment.getString(R.string.video_filter_hint),
            arrowPosition = 0.9f,
            lifecycleOwner = fragment.viewLifecycleOwner
        )

        exploreBalloon.setOnBalloonDismissListener(
            TabTooltip(
                examBalloon,
                fragment,
                importBalloon,
                watchLaterBalloon,
                filterBalloon
            )
        )
        // Tab 0 must exist and have a view, or the !! below throws.
        val count = fragment.binding.tabLayout.getTabAt(0)?.view
        exploreBalloon.showAlignBottom(count!!)
    }
}
