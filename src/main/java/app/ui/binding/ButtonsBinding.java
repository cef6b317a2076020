/*
 * Holds final references to a ConstraintLayout root and its action button, set once in the
 * constructor, with getRoot returning the root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonsBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    /**
     * Only rootView and actionButton become fields, but the constructor still takes four views in
     * this fixed order; no null check is made on any of them.
     */
    public ButtonsBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                          @androidx.annotation.NonNull com.google.android.material.button.MaterialButton actionButton,
                          @androidx.annotation.NonNull com.airbnb.lottie.LottieAnimationView icBox,
                          @androidx.annotation.NonNull android.widget.TextView tvDescription) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }
}
