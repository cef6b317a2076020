/*
 * Click handler that only calls onWordFinished on the keyboard training fragment.
 */
package app.ui.training.match;

import android.view.View;

import com.ralrivan.engquiz.ui.dictionary.training.KeyboardTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KeyboardRestartListener implements View.OnClickListener {
    public final KeyboardTrainingFragment fragment;

    public KeyboardRestartListener(KeyboardTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardTrainingFragment keyboardTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyboardTrainingFragment, "this$0");
        // Unlike KeyboardNextListener, no progress is added and markTrainingDone is not called.
        keyboardTrainingFragment.onWordFinished();
    }
}
