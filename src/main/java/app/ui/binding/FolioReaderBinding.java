/*
 * Gives typed access to a reading view's parts: a title and a subtitle, a control panel, three
 * dividers, four labels, a seek bar and minus and plus image buttons. The caller passes every view
 * to the constructor, which stores them under generic fields. getRoot returns the root
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrivan.engquiz.ui.reading.folioreader.ui.view.StyleableTextView;

public final class FolioReaderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final StyleableTextView titleText;

    @NonNull public final StyleableTextView subtitleText;

    @NonNull public final ConstraintLayout panel;

    @NonNull public final View topDivider;

    @NonNull public final View bottomDivider;

    @NonNull public final View separator;

    @NonNull public final StyleableTextView fontLabel;

    @NonNull public final StyleableTextView sizeLabel;

    @NonNull public final StyleableTextView themeLabel;

    @NonNull public final StyleableTextView marginLabel;

    @NonNull public final SeekBar seekBar;

    @NonNull public final ImageButton decreaseButton;

    @NonNull public final ImageButton increaseButton;

    public FolioReaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull StyleableTextView bookTitle, @NonNull StyleableTextView chapterName,
            @NonNull ConstraintLayout controls, @NonNull View divider1, @NonNull View divider2,
            @NonNull View divider3, @NonNull StyleableTextView labelDay,
            @NonNull StyleableTextView labelEditText,
            @NonNull StyleableTextView labelGooglePlayBooks,
            @NonNull StyleableTextView labelSepia, @NonNull SeekBar seekSpacing,
            @NonNull ImageButton spacingMinus, @NonNull ImageButton spacingPlus,
            @NonNull ImageView textSizeMinus, @NonNull ImageView textSizePlus) {
        this.rootView = rootView;
        this.titleText = bookTitle;
        this.subtitleText = chapterName;
        this.panel = controls;
        // divider1, divider2 and divider3 become topDivider, bottomDivider and separator, in that
        // order.
        this.topDivider = divider1;
        this.bottomDivider = divider2;
        this.separator = divider3;
        // The labels map in order: labelDay to fontLabel, labelEditText to sizeLabel,
        // labelGooglePlayBooks to themeLabel and labelSepia to marginLabel.
        this.fontLabel = labelDay;
        this.sizeLabel = labelEditText;
        this.themeLabel = labelGooglePlayBooks;
        this.marginLabel = labelSepia;
        // spacingMinus and spacingPlus are ImageButtons, unlike the ImageView parameters
        // textSizeMinus and textSizePlus after them, so the compiler keeps the two pairs from
        // being swapped.
        this.seekBar = seekSpacing;
        this.decreaseButton = spacingMinus;
        this.increaseButton = spacingPlus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
