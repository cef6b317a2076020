/*
 * Holds a media player screen's button, image, toolbar, label, selectable text view, subtitle,
 * progress bar, linear container and ExoPlayer PlayerView. All views arrive ready-made through the
 * constructor. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.ui.widgets.clickabletextview.SelectableTextView;

public final class PlayerScreenBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ImageView image;

    @NonNull public final MaterialToolbar toolbar;

    @NonNull public final TextView label;

    @NonNull public final SelectableTextView text;

    @NonNull public final TextView subtitle;

    @NonNull public final ProgressBar progress;

    @NonNull public final LinearLayout container;

    @NonNull public final PlayerView player;

    /**
     * The list holds two ProgressBars and several TextViews, so the order of loading against
     * formatsLoading, and of label against title, decides which view each field gets.
     */
    public PlayerScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull MaterialButton button, @NonNull ConstraintLayout content,
            @NonNull ImageView image, @NonNull ProgressBar loading,
            @NonNull MaterialToolbar toolbar, @NonNull TextView label,
            @NonNull SelectableTextView text, @NonNull TextView title,
            @NonNull ProgressBar formatsLoading, @NonNull LinearLayout formats,
            @NonNull PlayerView video) {
        this.rootView = rootView;
        this.button = button;
        this.image = image;
        this.toolbar = toolbar;
        this.label = label;
        this.text = text;
        // The TextView passed as title surfaces as subtitle, while label keeps its own name.
        this.subtitle = title;
        // Of the two ProgressBar arguments, formatsLoading is the one read through progress, and
        // the LinearLayout formats is exposed as container.
        this.progress = formatsLoading;
        this.container = formats;
        this.player = video;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
