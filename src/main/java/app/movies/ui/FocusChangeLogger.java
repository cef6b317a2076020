/*
 * Stateless focus listener shared through one static instance; each focus change only logs whether
 * the view gained or lost focus.
 */
package app.movies.ui;

import android.view.View;

import app.ui.dialog.AppUtils;

public final class FocusChangeLogger implements View.OnFocusChangeListener {
    public static final FocusChangeLogger INSTANCE = new FocusChangeLogger();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AppUtils.log("onFocusChangeListener: " + hasFocus);
    }
}
