/*
 * Holds typed references to the views of the fragment_movie_details layout, and it is built only
 * through inflate, which inflates the layout and hands the root to the private constructor. The
 * constructor casts the root to CoordinatorLayout and looks up each id'd child once through
 * BindingViews.find. It then fills the alias fields by plain assignment, so several public fields
 * point at one view object. A change to text or listeners made through one alias is seen under
 * every other name of that view.
 */
package com.ralrivan.engquiz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.ralrivan.engquiz.R;

/**
 * Binding of fragment_movie_details, the chunk timing editor. Its listeners know some views under
 * other names; each such name is a second field on the same view.
 */
public final class FragmentMovieDetailsBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final ConstraintLayout mainContainer;
    @NonNull public final YouTubePlayerView youtubePlayerView;
    @NonNull public final TextView tvTranslate;
    @NonNull public final ConstraintLayout flowContainer;
    @NonNull public final Flow flow;
    @NonNull public final LinearLayout bottomSheet;
    @NonNull public final Button startMinus;
    @NonNull public final Button startPlus;
    @NonNull public final Button endMinus;
    @NonNull public final Button endPlus;
    @NonNull public final EditText etStart;
    @NonNull public final EditText etEnd;
    @NonNull public final EditText etText;
    @NonNull public final Button btnApplyNewTime;
    @NonNull public final Button btnReloadAndCheck;
    @NonNull public final Button btnNextDebug;
    @NonNull public final Button btnNext;
    // The start time field as its plus, minus and play listeners name it.
    @NonNull public final EditText etStartTime, startEdit, speedText, valueText, speedInput, editorStartText;
    // The end time field as its plus, minus and save listeners name it.
    @NonNull public final EditText etEndTime, endEdit, ratingValue, editorEndText;
    @NonNull public final EditText etChunkText;
    @NonNull public final TextView tvTranslation;
    @NonNull public final LinearLayout editorPanel;
    @NonNull public final Button valueDownButton, valueUpButton, editorStartButton, editorEndButton;
    @NonNull public final Button editorSaveButton, editorNextButton, editorPrevButton;

    /**
     * The lookups come first because each alias line below copies a field set above. Moving an
     * alias ahead of its source would not compile, since a blank final field cannot be read before
     * it is assigned.
     */
    private FragmentMovieDetailsBinding(@NonNull View root) {
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        rootView = (CoordinatorLayout) root;
        mainContainer = BindingViews.find(root, R.id.mainContainer);
        youtubePlayerView = BindingViews.find(root, R.id.youtubePlayerView);
        tvTranslate = BindingViews.find(root, R.id.tvTranslate);
        flowContainer = BindingViews.find(root, R.id.flowContainer);
        flow = BindingViews.find(root, R.id.flow);
        bottomSheet = BindingViews.find(root, R.id.bottomSheet);
        startMinus = BindingViews.find(root, R.id.startMinus);
        startPlus = BindingViews.find(root, R.id.startPlus);
        endMinus = BindingViews.find(root, R.id.endMinus);
        endPlus = BindingViews.find(root, R.id.endPlus);
        etStart = BindingViews.find(root, R.id.etStart);
        etEnd = BindingViews.find(root, R.id.etEnd);
        etText = BindingViews.find(root, R.id.etText);
        btnApplyNewTime = BindingViews.find(root, R.id.btnApplyNewTime);
        btnReloadAndCheck = BindingViews.find(root, R.id.btnReloadAndCheck);
        btnNextDebug = BindingViews.find(root, R.id.btnNextDebug);
        btnNext = BindingViews.find(root, R.id.btnNext);
        // Chained assignment stores etStart's reference in all six start-time names, so text set
        // through speedInput shows in etStart and the other four names too.
        etStartTime = startEdit = speedText = valueText = speedInput = editorStartText = etStart;
        etEndTime = endEdit = ratingValue = editorEndText = etEnd;
        etChunkText = etText;
        tvTranslation = tvTranslate;
        editorPanel = bottomSheet;
        valueDownButton = startMinus;
        // startPlus carries two names, valueUpButton and editorStartButton, while endMinus gets no
        // alias at all.
        valueUpButton = editorStartButton = startPlus;
        editorEndButton = endPlus;
        // editorSaveButton and editorPrevButton are btnReloadAndCheck and btnNextDebug under other
        // names, not separate views.
        editorSaveButton = btnReloadAndCheck;
        editorNextButton = btnNext;
        editorPrevButton = btnNextDebug;
    }

    @NonNull
    public static FragmentMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the tree, so the parent only supplies
        // layout params. Attachment happens on the next line, and only when the caller asks for
        // it.
        View root = inflater.inflate(R.layout.fragment_movie_details, parent, false);
        if (attachToParent) parent.addView(root);
        return new FragmentMovieDetailsBinding(root);
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the CoordinatorLayout cast in the constructor; no new lookup is made.
        return rootView;
    }
}
