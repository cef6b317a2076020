/*
 * Draws a 4-pixel line two pixels above the bottom, in the set colour.
 */
package com.ralrivan.engquiz.ui.reading.folioreader.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with a coloured underline: the highlight style swatch of the reader.
 */
public class UnderlinedTextView extends AppCompatTextView {
    private final Paint underline = new Paint();

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        underline.setStrokeWidth(4f);
    }

    public void setUnderLineColor(int color) {
        underline.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(0, getHeight() - 2, getWidth(), getHeight() - 2, underline);
    }
}
