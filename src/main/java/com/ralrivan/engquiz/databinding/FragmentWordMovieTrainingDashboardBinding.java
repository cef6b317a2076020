/*
 * Wraps an already inflated movie-training dashboard view, looking up its header controls,
 * continue button and loading indicator. For each of the six levels it also finds a container, a
 * circular progress view and a percentage text. Construction happens only through bind, which runs
 * every lookup in the private constructor; there is no inflate, so callers inflate the layout
 * themselves. The alias fields are assigned after the lookups and hold the very same view objects,
 * so state set through one name, such as a click listener, is seen through its other names, and
 * setting it again through any name replaces it.
 */
package com.ralrivan.engquiz.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import at.grabner.circleprogress.CircleProgressView;
import com.airbnb.lottie.LottieAnimationView;
import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_word_movie_training_dashboard: the coverage of each level, A1 to C2, and the
 * levels chosen for the movie training. Its listeners know some views under other names; each
 * such name is a second field on the same view.
 */
public final class FragmentWordMovieTrainingDashboardBinding implements ViewBinding {
    /**
     * The root is cast rather than looked up, so bind throws ClassCastException if the given view
     * is not a FrameLayout.
     */
    @NonNull public final FrameLayout root;
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivSettings;
    @NonNull public final TextView headerText;
    @NonNull public final LottieAnimationView complexityAnimation;
    @NonNull public final Button btnContinue;
    @NonNull public final ProgressBar loadingView;
    @NonNull public final LinearLayout a1Container;
    @NonNull public final CircleProgressView a1Progress;
    @NonNull public final TextView a1Percent;
    @NonNull public final LinearLayout a2Container;
    @NonNull public final CircleProgressView a2Progress;
    @NonNull public final TextView a2Percent;
    @NonNull public final LinearLayout b1Container;
    @NonNull public final CircleProgressView b1Progress;
    @NonNull public final TextView b1Percent;
    @NonNull public final LinearLayout b2Container;
    @NonNull public final CircleProgressView b2Progress;
    @NonNull public final TextView b2Percent;
    @NonNull public final LinearLayout c1Container;
    @NonNull public final CircleProgressView c1Progress;
    @NonNull public final TextView c1Percent;
    @NonNull public final LinearLayout c2Container;
    @NonNull public final CircleProgressView c2Progress;
    @NonNull public final TextView c2Percent;
    // The level containers as the toggles and the coverage observer name them.
    @NonNull public final LinearLayout a1LevelView, a2LevelView, b1LevelView, b2LevelView;
    /**
     * Covers all six levels, while the LevelView names above stop at B2.
     */
    @NonNull public final LinearLayout a1Level, a2Level, b1Level, b2Level, c1Level, c2Level;
    @NonNull public final Button startButton;

    private FragmentWordMovieTrainingDashboardBinding(@NonNull View rootView) {
        root = (FrameLayout) rootView;
        ivBack = BindingViews.find(rootView, R.id.ivBack);
        ivSettings = BindingViews.find(rootView, R.id.ivSettings);
        headerText = BindingViews.find(rootView, R.id.headerText);
        complexityAnimation = BindingViews.find(rootView, R.id.complexityAnimation);
        btnContinue = BindingViews.find(rootView, R.id.btnContinue);
        loadingView = BindingViews.find(rootView, R.id.loadingView);
        a1Container = BindingViews.find(rootView, R.id.a1Container);
        a1Progress = BindingViews.find(rootView, R.id.a1Progress);
        a1Percent = BindingViews.find(rootView, R.id.a1Percent);
        a2Container = BindingViews.find(rootView, R.id.a2Container);
        a2Progress = BindingViews.find(rootView, R.id.a2Progress);
        a2Percent = BindingViews.find(rootView, R.id.a2Percent);
        b1Container = BindingViews.find(rootView, R.id.b1Container);
        b1Progress = BindingViews.find(rootView, R.id.b1Progress);
        b1Percent = BindingViews.find(rootView, R.id.b1Percent);
        b2Container = BindingViews.find(rootView, R.id.b2Container);
        b2Progress = BindingViews.find(rootView, R.id.b2Progress);
        b2Percent = BindingViews.find(rootView, R.id.b2Percent);
        c1Container = BindingViews.find(rootView, R.id.c1Container);
        c1Progress = BindingViews.find(rootView, R.id.c1Progress);
        c1Percent = BindingViews.find(rootView, R.id.c1Percent);
        c2Container = BindingViews.find(rootView, R.id.c2Container);
        c2Progress = BindingViews.find(rootView, R.id.c2Progress);
        c2Percent = BindingViews.find(rootView, R.id.c2Percent);
        // Chained assignment: a1Container's value goes to a1Level and then to a1LevelView, so all
        // three fields refer to one LinearLayout. These lines must follow the lookups, since a
        // blank final field cannot be read before it is assigned.
        a1LevelView = a1Level = a1Container;
        a2LevelView = a2Level = a2Container;
        b1LevelView = b1Level = b1Container;
        b2LevelView = b2Level = b2Container;
        // C1 and C2 get only the Level name, with no LevelView counterpart.
        c1Level = c1Container;
        c2Level = c2Container;
        // startButton and btnContinue are one Button, so a listener set through either name
        // applies to both.
        startButton = btnContinue;
    }

    @NonNull
    public static FragmentWordMovieTrainingDashboardBinding bind(@NonNull View rootView) {
        // Each call builds a new binding and repeats every lookup; nothing is cached between
        // calls.
        return new FragmentWordMovieTrainingDashboardBinding(rootView);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }
}
