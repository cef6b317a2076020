/*
 * Holds a wide chip filter panel's clear button, two chip groups, two dividers and an image view.
 * inflate builds the chip_filter_wide layout and passes its root to bind. bind looks up the six
 * views the class keeps by id, and the constructor stores them under generic fields. getRoot
 * returns the root ConstraintLayout.
 */
package app.ui.binding;

import com.ralrivan.engquiz.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterWideBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ChipGroup chipsPrimary;

    @NonNull public final ChipGroup chipsSecondary;

    @NonNull public final View firstDivider;

    @NonNull public final View secondDivider;

    @NonNull public final ImageView image;

    /**
     * The signature has 36 view parameters of repeating types, so only position ties a view to its
     * role, and bind's argument list has to track any change here slot by slot.
     */
    public ChipFilterWideBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipDay,
            @NonNull Chip chipEditText, @NonNull Chip chipGooglePlayBooks,
            @NonNull Chip chipOthers, @NonNull Chip chipSepia,
            @NonNull Chip chipSintel, @NonNull Chip chipStrangeDimension,
            @NonNull ConstraintLayout chipTotalMembers, @NonNull MaterialButton clearButton,
            @NonNull Chip divider3, @NonNull Chip chipExtra, @NonNull Chip chipMore,
            @NonNull ChipGroup domainChips,
            @NonNull ChipGroup editTextActor, @NonNull ChipGroup editTextCategory,
            @NonNull View firstDivider, @NonNull View fourthDivider,
            @NonNull HorizontalScrollView fourthDivider2, @NonNull Chip labelNone,
            @NonNull ImageView search, @NonNull Chip searchBiography,
            @NonNull Chip searchFiction, @NonNull Chip searchHistory,
            @NonNull Chip searchScience, @NonNull Chip searchSelfHelp,
            @NonNull HorizontalScrollView searchSelfHelp2, @NonNull Chip searchTechnology,
            @NonNull Chip searchThriller, @NonNull Chip text, @NonNull Chip textInputDay,
            @NonNull TextView textTotalMember,
            @NonNull TextView textUsername, @NonNull TextView titleDomain,
            @NonNull TextView titleLocalVar, @NonNull Chip totalMember) {
        this.rootView = rootView;
        this.button = clearButton;
        // Unlike the other filter bindings, chipsPrimary comes from editTextActor and
        // chipsSecondary from editTextCategory, and there is no chipsTertiary field.
        this.chipsPrimary = editTextActor;
        this.chipsSecondary = editTextCategory;
        this.firstDivider = firstDivider;
        this.secondDivider = fourthDivider;
        this.image = search;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChipFilterWideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater derive layout params from the parent
        // without adding the view, so the view is attached at most once, by the addView below.
        View root = inflater.inflate(R.layout.chip_filter_wide, parent, false);
        // Precondition: parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // The layout holds only the views this binding keeps; the constructor's other views are null.
    @NonNull
    public static ChipFilterWideBinding bind(@NonNull View rootView) {
        // Slot order: the tenth argument is the button, the fifteenth and sixteenth are the chip
        // groups found under ids cgLevel and chipsSecondary, the seventeenth and eighteenth are
        // the dividers, and the twenty-first is the image.
        return new ChipFilterWideBinding((ConstraintLayout) rootView,
                null, null, null, null, null, null, null, null,
                rootView.findViewById(R.id.button), null, null, null, null,
                rootView.findViewById(R.id.cgLevel), rootView.findViewById(R.id.chipsSecondary),
                rootView.findViewById(R.id.firstDivider), rootView.findViewById(R.id.secondDivider),
                null, null, rootView.findViewById(R.id.image), null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null);
    }
}
