/*
 * Next button handler for keyboard training: it credits the current word with one unit of
 * progress, marks the training done, then calls onWordFinished.
 */
package app.ui.training.match;

import android.view.View;

import app.ui.activity.listeners.ProgressFragment;

import com.ralrivan.engquiz.ui.dictionary.training.KeyboardTrainingFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class KeyboardNextListener implements View.OnClickListener {
    public final KeyboardTrainingFragment fragment;

    public KeyboardNextListener(KeyboardTrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KeyboardTrainingFragment keyboardTrainingFragment = this.fragment;
        Intrinsics.checkNotNullParameter(keyboardTrainingFragment, "this$0");
        // Progress and the done mark are applied before onWordFinished runs, so both are recorded
        // for the current word first.
        keyboardTrainingFragment.addProgress(1);
        keyboardTrainingFragment.markTrainingDone();
        keyboardTrainingFragment.onWordFinished();
    }
}
