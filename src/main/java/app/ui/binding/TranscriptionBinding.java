/*
 * Gathers a transcription screen's views: two layouts, two dividers, a Flow helper, two images, a
 * chip group, a recycler view, the TranscriptionView, a scroll view and five text views. The
 * constructor takes them by position and stores most under generic names. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.ui.widgets.TranscriptionView;

public final class TranscriptionBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ConstraintLayout content;

    @NonNull public final View divider;

    @NonNull public final Flow flow;

    @NonNull public final ImageView image;

    @NonNull public final ImageView secondImage;

    @NonNull public final ChipGroup chips;

    @NonNull public final ConstraintLayout panel;

    @NonNull public final RecyclerView list;

    @NonNull public final TranscriptionView transcription;

    @NonNull public final NestedScrollView scroll;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitle;

    @NonNull public final View secondDivider;

    @NonNull public final TextView label;

    @NonNull public final TextView label2;

    @NonNull public final TextView label3;

    public TranscriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheet, @NonNull View divider1,
            @NonNull Flow divider, @NonNull ImageView ic, @NonNull ImageView icon2,
            @NonNull ChipGroup labelBlueray, @NonNull ConstraintLayout labelRevision,
            @NonNull RecyclerView list, @NonNull TranscriptionView text,
            @NonNull NestedScrollView topSheet, @NonNull TextView topTitle,
            @NonNull TextView topSubtitle, @NonNull View view, @NonNull TextView wip,
            @NonNull TextView translator, @NonNull TextView writer, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        // bottomSheet becomes content and labelRevision becomes panel; both are ConstraintLayouts,
        // so only their order decides which is which.
        this.content = bottomSheet;
        this.divider = divider1;
        // The Flow parameter is named divider yet is stored as flow, while the View divider1 is
        // the divider field; their types differ, so a mix-up fails to compile.
        this.flow = divider;
        this.image = ic;
        this.secondImage = icon2;
        // labelBlueray is the ChipGroup read through chips, and topSheet, the NestedScrollView,
        // becomes scroll further down.
        this.chips = labelBlueray;
        this.panel = labelRevision;
        this.list = list;
        this.transcription = text;
        this.scroll = topSheet;
        this.titleText = topTitle;
        this.subtitle = topSubtitle;
        this.secondDivider = view;
        // The last three TextViews, wip, translator and writer, become label, label2 and label3 in
        // that order.
        this.label = wip;
        this.label2 = translator;
        this.label3 = writer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
