/*
 * Holds a loading screen's views: a button, an inner container, a Lottie animation, a progress
 * bar, a recycler view and a title. The constructor stores each argument under a generic field,
 * for example lottie as animation and loading as progress. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public final class LottieLoadingBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ConstraintLayout content;

    @NonNull public final LottieAnimationView animation;

    @NonNull public final ProgressBar progress;

    @NonNull public final RecyclerView list;

    @NonNull public final TextView title;

    /**
     * The root comes first and the inner container second; both are ConstraintLayouts, so only
     * their order keeps them apart.
     */
    public LottieLoadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton button, @NonNull ConstraintLayout container,
            @NonNull LottieAnimationView lottie, @NonNull ProgressBar loading,
            @NonNull RecyclerView recycler, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.content = container;
        this.animation = lottie;
        this.progress = loading;
        this.list = recycler;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
