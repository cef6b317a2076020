package com.ralrivan.engquiz.ui.reading.folioreader.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the reader's panels (stand-in for the forked reader's styled text view).
 */
public class StyleableTextView extends AppCompatTextView {
    public StyleableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
