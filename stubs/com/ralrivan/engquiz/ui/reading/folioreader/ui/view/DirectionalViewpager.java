package com.ralrivan.engquiz.ui.reading.folioreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the project's small epub reader: one chapter per page, each page scrolling vertically.
 */
public class DirectionalViewpager extends ViewPager {
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
