/*
 * Holds a compact chip filter panel's clear button, three chip groups, two dividers and an image
 * view under a root ConstraintLayout. The constructor takes the panel's views in a fixed order and
 * stores the ones it keeps. Their field names match ChipFilterBinding's apart from thirdDivider,
 * which this class lacks. getRoot returns the root.
 */
package app.ui.binding;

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

public final class ChipFilterCompactBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ChipGroup chipsPrimary;

    @NonNull public final ChipGroup chipsSecondary;

    @NonNull public final ChipGroup chipsTertiary;

    @NonNull public final View firstDivider;

    @NonNull public final View secondDivider;

    @NonNull public final ImageView image;

    /**
     * Here the parameter named fourthDivider2 is a HorizontalScrollView, not a View, so the
     * compiler rejects passing it in a divider slot.
     */
    public ChipFilterCompactBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipDay,
            @NonNull Chip chipEditText, @NonNull Chip chipGooglePlayBooks,
            @NonNull Chip chipOthers,
            @NonNull Chip chipSepia, @NonNull Chip chipSintel,
            @NonNull Chip chipStrangeDimension,
            @NonNull ConstraintLayout chipTotalMembers,
            @NonNull MaterialButton clearButton, @NonNull Chip divider3,
            @NonNull Chip chipExtra, @NonNull Chip chipMore,
            @NonNull ChipGroup domainChips, @NonNull HorizontalScrollView domainScroll,
            @NonNull ChipGroup editTextActor, @NonNull ChipGroup editTextCategory,
            @NonNull View firstDivider, @NonNull View fourthDivider, @NonNull HorizontalScrollView fourthDivider2,
            @NonNull Chip labelNone, @NonNull ImageView search,
            @NonNull Chip searchBiography, @NonNull Chip searchFiction, @NonNull Chip searchHistory,
            @NonNull Chip searchScience, @NonNull Chip searchSelfHelp,
            @NonNull Chip searchTechnology, @NonNull Chip searchThriller,
            @NonNull TextView textTotalMember, @NonNull TextView textUsername,
            @NonNull TextView titleDomain, @NonNull TextView titleLocalVar,
            @NonNull Chip view) {
        this.rootView = rootView;
        this.button = clearButton;
        // domainChips, editTextActor and editTextCategory map to chipsPrimary, chipsSecondary and
        // chipsTertiary in that order.
        this.chipsPrimary = domainChips;
        this.chipsSecondary = editTextActor;
        this.chipsTertiary = editTextCategory;
        this.firstDivider = firstDivider;
        // fourthDivider, a plain View, is the one stored as secondDivider.
        this.secondDivider = fourthDivider;
        this.image = search;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
