/*
 * Holds final references to the views of a result screen rooted in a ConstraintLayout: status
 * image, score and word texts, a progress bar and nested containers. The constructor sets each
 * field once and getRoot returns the root as given. Nothing here looks views up or fills them, so
 * the caller's argument order fixes which view each field points to.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionTextView;

    /**
     * mainContainer, layoutInfo and layoutWrongAnswers are three ConstraintLayouts besides the
     * root, so callers can hide or show each section on its own.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainContainer;

    /**
     * dRuler is typed as a plain View, so any view class can be passed for it.
     */
    @androidx.annotation.NonNull
    public final android.view.View dRuler;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStatusImage;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;

    /**
     * ProgressBar held for callers to show or hide; the binding sets no state on it.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;

    @androidx.annotation.NonNull
    public final android.widget.TextView scoreTextView;

    @androidx.annotation.NonNull
    public final android.widget.TextView sentenceTextView;

    @androidx.annotation.NonNull
    public final android.widget.TextView wordTextView;

    @androidx.annotation.NonNull
    public final android.widget.TextView wrongTextView;

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWrongAnswers;

    /**
     * Takes nineteen views in a fixed order, ten of them TextViews and four ConstraintLayouts, so
     * the compiler cannot catch two of one type being swapped. Thirteen of them become fields.
     */
    public ResultBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                         @androidx.annotation.NonNull com.google.android.material.button.MaterialButton closeButton,
                         @androidx.annotation.NonNull android.widget.TextView descriptionTextView,
                         @androidx.annotation.NonNull android.widget.TextView exampleTextView,
                         @androidx.annotation.NonNull android.widget.TextView headerTextView,
                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout mainContainer,
                         @androidx.annotation.NonNull android.view.View dRuler,
                         @androidx.annotation.NonNull android.widget.ImageView ivStatusImage,
                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutInfo,
                         @androidx.annotation.NonNull android.widget.ProgressBar progressBar,
                         @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView statusAnimation,
                         @androidx.annotation.NonNull android.widget.TextView scoreTextView,
                         @androidx.annotation.NonNull android.widget.TextView sentenceTextView,
                         @androidx.annotation.NonNull android.widget.TextView totalTextView,
                         @androidx.annotation.NonNull android.widget.TextView wordTextView,
                         @androidx.annotation.NonNull android.widget.TextView hintTextView,
                         @androidx.annotation.NonNull android.widget.TextView labelTextView,
                         @androidx.annotation.NonNull android.widget.TextView wrongTextView,
                         @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout layoutWrongAnswers) {
        // Each kept argument goes to the field of the same name with no null check; a null despite
        // @NonNull is stored as is.
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.descriptionTextView = descriptionTextView;
        this.mainContainer = mainContainer;
        this.dRuler = dRuler;
        this.ivStatusImage = ivStatusImage;
        this.layoutInfo = layoutInfo;
        this.progressBar = progressBar;
        this.scoreTextView = scoreTextView;
        this.sentenceTextView = sentenceTextView;
        this.wordTextView = wordTextView;
        this.wrongTextView = wrongTextView;
        this.layoutWrongAnswers = layoutWrongAnswers;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
