/*
 * Click handler that forwards a click to the keyboard view's help listener, which it fetches at
 * click time; when no listener is set, the click does nothing.
 */
package app.ui.common2;

import android.view.View;

import com.ralrivan.engquiz.ui.widgets.KeyboardView;

public final class KeyboardClickListener implements View.OnClickListener {
    public final KeyboardView keyboardView;

    public KeyboardClickListener(KeyboardView keyboardView) {
        this.keyboardView = keyboardView;
    }

    @Override
    public final void onClick(View view) {
        KeyboardView keyboardView = this.keyboardView;
        KeyboardView.HelpClickListener helpClickListener = keyboardView.getHelpListener();
        if (helpClickListener != null) {
            helpClickListener.onClick();
        }
    }
}
