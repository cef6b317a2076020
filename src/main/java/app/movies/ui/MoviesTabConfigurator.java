/*
 * Sets tab titles for a TabLayoutMediator: position 1 gets the exam label, and every other
 * position, including 0, gets the explore label.
 */
package app.movies.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

    public final class MoviesTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
        public final MoviesTabFragment fragment;

        public MoviesTabConfigurator(MoviesTabFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onConfigureTab(TabLayout.Tab tab, int position) {
            MoviesTabFragment fragment = this.fragment;
            if (position == 1) {
                // getString needs the fragment attached, or it throws IllegalStateException.
                tab.setText(fragment.getString(R.string.exam_label));
            } else {
                tab.setText(fragment.getString(R.string.explore_label));
            }
        }
    }
