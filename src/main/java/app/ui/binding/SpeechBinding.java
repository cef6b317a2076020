/*
 * Binds the views of the speech_sheet layout. inflate creates the view tree and hands it to bind,
 * which looks up each view by id and passes them to the constructor in a fixed order, and getRoot
 * returns the root. bind makes no null check, and findViewById returns null for an id it does not
 * find, so such a view leaves null in its field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrivan.engquiz.R;

public final class SpeechBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton speakButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView pronounceResult;

    /**
     * CircleProgressView and SpeechProgressView are two separate progress displays, each held as
     * its own field.
     */
    @androidx.annotation.NonNull
    public final at.grabner.circleprogress.CircleProgressView resultView;

    @androidx.annotation.NonNull
    public final com.ralrivan.engquiz.domain.speech.ui.SpeechProgressView speechProgressView;

    @androidx.annotation.NonNull
    public final android.widget.TextView timeText;

    @androidx.annotation.NonNull
    public final android.widget.ImageView micImage;

    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * Views are stored as given, with no checks. pronounceResult, timeText and textView are
     * all TextViews, so their order must be kept by hand.
     */
    public SpeechBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                         @androidx.annotation.NonNull com.google.android.material.button.MaterialButton speakButton,
                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout centralLayout,
                         @androidx.annotation.NonNull android.widget.TextView pronounceResult,
                         @androidx.annotation.NonNull at.grabner.circleprogress.CircleProgressView resultView,
                         @androidx.annotation.NonNull com.ralrivan.engquiz.domain.speech.ui.SpeechProgressView speechProgressView,
                         @androidx.annotation.NonNull android.widget.TextView timeText,
                         @androidx.annotation.NonNull android.widget.ImageView micImage,
                         @androidx.annotation.NonNull android.widget.TextView textView) {
        this.rootView = rootView;
        this.speakButton = speakButton;
        this.pronounceResult = pronounceResult;
        this.resultView = resultView;
        this.speechProgressView = speechProgressView;
        this.timeText = timeText;
        this.micImage = micImage;
        this.textView = textView;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SpeechBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent is used only to build layout parameters for the root,
        // and the root stays detached so attachment is decided just below.
        View root = inflater.inflate(R.layout.speech_sheet, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attachment, so the returned binding wraps the same root that was
        // added to the parent.
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SpeechBinding bind(@androidx.annotation.NonNull View rootView) {
        // The root is cast to ConstraintLayout twice, once as rootView and once as centralLayout,
        // so the layout's root must be a ConstraintLayout or ClassCastException is thrown. Each
        // findViewById result takes its type from the matching constructor parameter, so a view of
        // the wrong class also throws ClassCastException here.
        return new SpeechBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.speakButton), (ConstraintLayout) rootView,
                rootView.findViewById(R.id.pronounceResult), rootView.findViewById(R.id.resultView), rootView.findViewById(R.id.speechProgressView),
                rootView.findViewById(R.id.timeText), rootView.findViewById(R.id.micImage), rootView.findViewById(R.id.textView));
    }
}
