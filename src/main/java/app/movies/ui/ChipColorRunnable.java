/*
 * When run, resets a chip's background tint to the default chip color, resolved through the given
 * fragment's context.
 */
package app.movies.ui;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.movies.ExamMovieDetailsFragment;

import app.util.AppUtils;

    public final class ChipColorRunnable implements Runnable {
        public final View item;
        public final ExamMovieDetailsFragment fragment;

        public ChipColorRunnable(View view, ExamMovieDetailsFragment fragment) {
            this.item = view;
            this.fragment = fragment;
        }

        @Override
        public final void run() {
            // The view must be a Material Chip or the cast throws ClassCastException, and
            // requireContext throws IllegalStateException if the fragment is detached when this
            // runs.
            View view = this.item;
            ExamMovieDetailsFragment fragment = this.fragment;
            ((com.google.android.material.chip.Chip) view).setChipBackgroundColor(ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), R.color.chip_default)));
        }
    }
