package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds view references for the speech screen layout. All fields are final and set once.
 */
public final class SpeechBinding implements l.f0.a {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonQuit;

    @androidx.annotation.NonNull
    public final android.widget.TextView correctCable;

    @androidx.annotation.NonNull
    public final at.grabner.circleprogress.CircleProgressView customProgress;

    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.domain.speech.ui.SpeechProgressView speechProgressView;

    @androidx.annotation.NonNull
    public final android.widget.TextView timeTextView;

    @androidx.annotation.NonNull
    public final android.widget.ImageView voiceButton;

    /**
     * Views are stored as given, with no checks. correctCable, timeTextView and labelTextView are
     * all TextViews, so their order must be kept by hand.
     */
    public SpeechBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                         @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonQuit,
                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout centralLayout,
                         @androidx.annotation.NonNull android.widget.TextView correctCable,
                         @androidx.annotation.NonNull at.grabner.circleprogress.CircleProgressView customProgress,
                         @androidx.annotation.NonNull com.ralrivan.engquiz.domain.speech.ui.SpeechProgressView speechProgressView,
                         @androidx.annotation.NonNull android.widget.TextView timeTextView,
                         @androidx.annotation.NonNull android.widget.ImageView voiceButton,
                         @androidx.annotation.NonNull android.widget.TextView labelTextView) {
        this.rootView = rootView;
        this.buttonQuit = buttonQuit;
        this.correctCable = correctCable;
        this.customProgress = customProgress;
        this.speechProgressView = speechProgressView;
        this.timeTextView = timeTextView;
        this.voiceButton = voiceButton;
    }

    /**
     * Returns the constructor's root unchanged.
     */
    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }
}
