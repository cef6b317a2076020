/*
 * Holds final references to the views of a layout whose root is a FrameLayout, set once in the
 * constructor. getRoot returns that same root; the binding neither inflates nor looks up views
 * itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

public final class ActionButtonBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton actionButton;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvLbl;

    /**
     * References are stored as passed; tvDescription and tvLbl are both TextViews, so the two must
     * be passed in the right order.
     */
    public ActionButtonBinding(@androidx.annotation.NonNull FrameLayout rootView,
                               @androidx.annotation.NonNull com.google.android.material.button.MaterialButton actionButton,
                               @androidx.annotation.NonNull android.widget.TextView tvDescription,
                               @androidx.annotation.NonNull android.widget.TextView tvLbl) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.tvLbl = tvLbl;
    }

    @Override
    @androidx.annotation.NonNull
    public View getRoot() {
        return rootView;
    }
}
