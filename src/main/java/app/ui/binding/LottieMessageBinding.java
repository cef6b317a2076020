/*
 * Wraps a message screen's root ConstraintLayout, a button and a text view, so callers can set the
 * message and handle the button through one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieMessageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final TextView message;

    public LottieMessageBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView lottie,
            @NonNull MaterialButton button, @NonNull TextView label) {
        this.rootView = rootView;
        // The TextView passed as label is read through message.
        this.button = button;
        this.message = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
