/*
 * Shows the fragment's icon and image on the first pager page and hides them on the second. Any
 * other position leaves their visibility unchanged.
 */
package reading.tabs

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ralrivan.engquiz.ui.reading.ReadingModuleTabFragment

internal class ReadingPageChangeListener(private val fragment: ReadingModuleTabFragment) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 0) {
            fragment.binding.icon.visibility = View.VISIBLE
            fragment.binding.image.visibility = View.VISIBLE
        }
        if (position == 1) {
            // GONE removes their space, so the layout reflows on page 1.
            fragment.binding.icon.visibility = View.GONE
            fragment.binding.image.visibility = View.GONE
        }
        super.onPageSelected(position)
    }
}
