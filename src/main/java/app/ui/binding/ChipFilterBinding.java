/*
 * Exposes a filter panel's clear button, three chip groups, three dividers and an image view as
 * final fields of one object. The constructor receives the panel's chips, scroll views and labels
 * positionally and keeps a subset under generic names. Callers read these fields to attach
 * listeners or inspect selection, and getRoot returns the ConstraintLayout that holds them.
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

public final class ChipFilterBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull public final MaterialButton button;

    @NonNull public final ChipGroup chipsPrimary;

    @NonNull public final ChipGroup chipsSecondary;

    @NonNull public final ChipGroup chipsTertiary;

    @NonNull public final View firstDivider;

    @NonNull public final View secondDivider;

    @NonNull public final View thirdDivider;

    @NonNull public final ImageView image;

    /**
     * Chips, ChipGroups and HorizontalScrollViews repeat many times in a row, so argument order is
     * the only thing tying a view to its role; a reordered call still compiles.
     */
    public ChipFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipBusiness,
            @NonNull Chip chipComputerScience, @NonNull Chip chipEducation,
            @NonNull Chip chipGeneral, @NonNull Chip chipHealth,
            @NonNull Chip chipMedicine, @NonNull Chip chipOthers,
            @NonNull Chip chipSintel, @NonNull Chip chipStrangeDimension,
            @NonNull ConstraintLayout chipTotalMembers,
            @NonNull MaterialButton clearButton, @NonNull Chip divider3,
            @NonNull ChipGroup domainChips, @NonNull HorizontalScrollView domainScroll,
            @NonNull ChipGroup editTextActor, @NonNull ChipGroup editTextCategory,
            @NonNull Chip editTextDay, @NonNull Chip editTextGooglePlayBooks,
            @NonNull Chip editTextOthers, @NonNull View firstDivider,
            @NonNull View fourthDivider, @NonNull View fourthDivider2,
            @NonNull Chip labelNone, @NonNull Chip labelOfficial,
            @NonNull Chip labelSimulcast, @NonNull HorizontalScrollView localScroll,
            @NonNull Chip lvlLocal05b, @NonNull Chip lvlLocal06,
            @NonNull Chip lvlLocal05, @NonNull ImageView search,
            @NonNull Chip searchBiography, @NonNull Chip searchFiction,
            @NonNull Chip searchHistory, @NonNull Chip searchScience,
            @NonNull Chip searchSelfHelp, @NonNull Chip searchTechnology, @NonNull Chip searchThriller,
            @NonNull TextView textTotalMember, @NonNull TextView textUsername,
            @NonNull TextView titleDomain, @NonNull TextView titleLocalVar,
            @NonNull Chip totalMember, @NonNull HorizontalScrollView totalMemberScroll) {
        this.rootView = rootView;
        this.button = clearButton;
        // The groups map by position: domainChips becomes chipsPrimary, editTextActor
        // chipsSecondary and editTextCategory chipsTertiary.
        this.chipsPrimary = domainChips;
        this.chipsSecondary = editTextActor;
        this.chipsTertiary = editTextCategory;
        this.firstDivider = firstDivider;
        // Divider names shift: fourthDivider is stored as secondDivider and fourthDivider2 as
        // thirdDivider, so firstDivider is the only one whose name carries over.
        this.secondDivider = fourthDivider;
        this.thirdDivider = fourthDivider2;
        // The ImageView passed as search is read through the generic image field.
        this.image = search;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
