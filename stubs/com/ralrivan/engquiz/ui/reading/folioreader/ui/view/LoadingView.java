package com.ralrivan.engquiz.ui.reading.folioreader.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/**
 * Spinner shown over a reader page while its chapter loads.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
