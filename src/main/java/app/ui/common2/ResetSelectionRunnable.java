/*
 * Runnable that clears a view's selected state, but only if the keyboard view is still attached to
 * a window when it runs; otherwise the view is left unchanged.
 */
package app.ui.common2;

import android.view.View;
import android.widget.FrameLayout;

import com.ralrivan.engquiz.ui.widgets.KeyboardView;

public final class ResetSelectionRunnable implements Runnable {
    public final KeyboardView keyboard;
    public final View view;

    public ResetSelectionRunnable(KeyboardView keyboard, View view) {
        this.keyboard = keyboard;
        this.view = view;
    }

    @Override
    public final void run() {
        FrameLayout frameLayout = this.keyboard;
        View view = this.view;
        if (frameLayout.isAttachedToWindow()) {
            view.setSelected(false);
        }
    }
}
