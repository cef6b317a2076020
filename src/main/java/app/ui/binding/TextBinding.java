/*
 * Holds final references to a title bar layout, an image and two texts under a ConstraintLayout
 * root, set once in the constructor, with getRoot returning the root as given.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView binLabel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivImages;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

    /**
     * The parameter order differs from the field order; binLabel and tvSubTitle are both
     * AppCompatTextViews, so swapping them compiles without error.
     */
    public TextBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                       @androidx.annotation.NonNull android.widget.ImageView ivImages,
                       @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout tlTitleBar,
                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView binLabel,
                       @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvSubTitle) {
        this.rootView = rootView;
        this.ivImages = ivImages;
        this.binLabel = binLabel;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        // Returns the root passed to the constructor.
        return rootView;
    }
}
