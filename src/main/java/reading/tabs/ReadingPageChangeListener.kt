package reading.tabs

import android.view.View
import androidx.viewpager2.widget.ViewPager2

internal class ReadingPageChangeListener(private val fragment: ReadingModuleTabFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Only pages 0 and 1 change visibility. Any other position keeps whatever state was last
        // set.
        if (position == 0) {
            fragment.binding.firstPageView.visibility = View.VISIBLE
            fragment.binding.firstPageExtraView.visibility = View.VISIBLE
        }
        if (position == 1) {
            fragment.binding.firstPageView.visibility = View.GONE
            fragment.binding.firstPageExtraView.visibility = View.GONE
        }
        super.onPageSelected(position)
    }
}
