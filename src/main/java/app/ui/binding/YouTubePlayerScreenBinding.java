/*
 * Holds direct references to the views of a screen built around a YouTube player view, with
 * answer, question and search inputs and a set of buttons. The constructor receives each view
 * already found and stores it in a public final field. getRoot hands back the CoordinatorLayout at
 * the top. Nothing here inflates a layout or looks views up, so whatever builds the binding must
 * supply every view itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.skydoves.progressview.ProgressView;
import com.ralrivan.engquiz.ui.widgets.KeyboardView;

/**
 * This class provides type-safe access to views defined in the layout XML
 */
public final class YouTubePlayerScreenBinding implements ViewBinding {
    
    // Root view
    @NonNull
    public final CoordinatorLayout rootView;
    
    // Top layout elements
    @NonNull
    public final ConstraintLayout toolbar;
    
    @NonNull
    public final Button backButton;
    
    // YouTube player
    @NonNull
    public final YouTubePlayerView playerView;
    
    // Dividers
    @NonNull
    public final View firstDivider;
    
    /**
     * The dividers and separator are typed as plain View, so only View methods such as
     * setVisibility are available on them without a cast.
     */
    @NonNull
    public final View secondDivider;
    
    @NonNull
    public final Button hintButton;
    
    @NonNull
    public final Button skipButton;
    
    /**
     * The binding keeps the EditText itself, not its text, so answerInput.getText() always gives
     * the current contents.
     */
    @NonNull
    public final EditText answerInput;
    
    @NonNull
    public final Button replayButton;
    
    @NonNull
    public final Button nextButton;
    
    /**
     * A Flow is a ConstraintLayout helper that positions the views it references; it draws no
     * content of its own.
     */
    @NonNull
    public final Flow tagFlow;
    
    /**
     * playButton is the only button typed as MaterialButton, so Material-specific styling calls
     * are available on it alone.
     */
    @NonNull
    public final MaterialButton playButton;
    
    @NonNull
    public final Button submitButton;
    
    @NonNull
    public final Button secondaryButton;
    
    // Controls layout
    @NonNull
    public final ConstraintLayout controlsLayout;
    
    /**
     * MaterialTextView is a TextView subclass, so statusText takes the usual setText calls.
     */
    @NonNull
    public final MaterialTextView statusText;
    
    @NonNull
    public final View thirdDivider;
    
    @NonNull
    public final EditText questionInput;
    
    @NonNull
    public final EditText searchInput;
    
    @NonNull
    public final View separator;
    
    /**
     * The parameters come in a different order from the field declarations, so callers must pass
     * views in this list's order. Swapping two views of the same type, such as two Buttons, would
     * still compile and bind the wrong view.
     */
    public YouTubePlayerScreenBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull ConstraintLayout toolbar,
            @NonNull Button backButton,
            @NonNull MaterialButton playButton,
            @NonNull Button prevButton,
            @NonNull Button nextButton,
            @NonNull Button replayButton,
            @NonNull ConstraintLayout controlsLayout,
            @NonNull View firstDivider,
            @NonNull View secondDivider,
            @NonNull View thirdDivider,
            @NonNull Button hintButton,
            @NonNull Button skipButton,
            @NonNull EditText answerInput,
            @NonNull EditText questionInput,
            @NonNull EditText searchInput,
            @NonNull Flow tagFlow,
            @Nullable KeyboardView keyboardView,
            @NonNull LinearLayout keyboardContainer,
            @NonNull ConstraintLayout infoLayout,
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull ProgressView progressView,
            @NonNull RecyclerView questionsRecyclerView,
            @NonNull Button submitButton,
            @NonNull Button secondaryButton,
            @NonNull MaterialTextView quoteTextView,
            @NonNull TextView categoryText,
            @NonNull TextView resultText,
            @NonNull TextView timerText,
            @NonNull MaterialTextView suggestionText,
            @NonNull MaterialTextView artistText,
            @NonNull TextView questionCountText,
            @NonNull MaterialTextView yearValueText,
            @NonNull MaterialTextView ratingValueText,
            @NonNull MaterialTextView genreText,
            @NonNull MaterialTextView movieDurationText,
            @NonNull MaterialTextView statusText,
            @NonNull View separator,
            @NonNull ConstraintLayout contentLayout,
            @NonNull YouTubePlayerView playerView) {
        // Each final field must be assigned exactly once here. Adding a field without an
        // assignment fails compilation.
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.playButton = playButton;
        // Buttons are matched to fields only by parameter name, since they share one type.
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
        this.replayButton = replayButton;
        this.skipButton = skipButton;
        this.answerInput = answerInput;
        this.questionInput = questionInput;
        this.searchInput = searchInput;
        this.tagFlow = tagFlow;
        this.hintButton = hintButton;
        this.playerView = playerView;
        this.submitButton = submitButton;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.separator = separator;
    }
    
    /**
     * ViewBinding requires getRoot. Callers pass this view to setContentView or return it from a
     * fragment's onCreateView.
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns the CoordinatorLayout passed in; the same root is returned for the lifetime of
        // the binding.
        return rootView;
    }
}
