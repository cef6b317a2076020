/*
 * Holds final references to the views of a result dialog rooted in a ConstraintLayout: OK and
 * share buttons, a header, a rule, a static and an animated status image, and a result text. The
 * constructor stores every argument once and getRoot returns the root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ResultDialogBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonOk;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton buttonShare;

    @androidx.annotation.NonNull
    public final android.widget.TextView headerTextView;

    @androidx.annotation.NonNull
    public final android.view.View horizontalRule;

    /**
     * ivStatusImage and ivStatusImageAnim are held side by side, so callers can switch between a
     * static image and an animation.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStatusImage;

    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView ivStatusImageAnim;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvResultText;

    /**
     * All eight arguments are stored in order. buttonOk and buttonShare are both MaterialButtons
     * and headerTextView and tvResultText are both TextViews, so swaps compile.
     * LottieAnimationView extends ImageView, so the animated view would also be accepted in the
     * ivStatusImage slot, but not the reverse.
     */
    public ResultDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                               @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonOk,
                               @androidx.annotation.NonNull com.google.android.material.button.MaterialButton buttonShare,
                               @androidx.annotation.NonNull android.widget.TextView headerTextView,
                               @androidx.annotation.NonNull android.view.View horizontalRule,
                               @androidx.annotation.NonNull android.widget.ImageView ivStatusImage,
                               @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView ivStatusImageAnim,
                               @androidx.annotation.NonNull android.widget.TextView tvResultText) {
        this.rootView = rootView;
        this.buttonOk = buttonOk;
        this.buttonShare = buttonShare;
        this.headerTextView = headerTextView;
        this.horizontalRule = horizontalRule;
        this.ivStatusImage = ivStatusImage;
        this.ivStatusImageAnim = ivStatusImageAnim;
        this.tvResultText = tvResultText;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
