/*
 * Holds a panel's button, content layout, Flow helper, linear container, TranscriptionView and a
 * text label over a root ConstraintLayout. The views arrive ready-made through the constructor.
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

public final class TranscriptionPanelBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ConstraintLayout content;

    @NonNull public final Flow flow;

    @NonNull public final LinearLayout container;

    @NonNull public final TranscriptionView transcription;

    @NonNull public final TextView label;

    public TranscriptionPanelBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull MaterialButton button, @NonNull ConstraintLayout content,
            @NonNull Flow barrierBlueray, @NonNull LinearLayout container,
            @NonNull MaterialToolbar toolbar, @NonNull TranscriptionView transcription,
            @NonNull TextView transcription2) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        // The Flow passed as barrierBlueray is exposed as flow.
        this.flow = barrierBlueray;
        this.container = container;
        this.transcription = transcription;
        // transcription is the TranscriptionView, while transcription2 is a plain TextView stored
        // as label; their types differ, so the compiler keeps the two from being swapped.
        this.label = transcription2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
