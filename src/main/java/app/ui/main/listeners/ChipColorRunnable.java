/*
 * Runnable that restores one chip's background to the chip_default color state list, which it
 * reads through the fragment's context at the time it runs rather than when it is created.
 */
package app.ui.main.listeners;

import com.google.android.material.chip.Chip;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChipColorRunnable implements Runnable {
    public final Chip chip;
    public final MainFragment fragment;

    public ChipColorRunnable(Chip chip, MainFragment fragment) {
        this.chip = chip;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Chip chip = this.chip;
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(chip, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A chip that is no longer attached to a window is skipped, so a run that comes after the
        // chip was removed leaves it untouched.
        if (chip.isAttachedToWindow()) {
            chip.setChipBackgroundColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(fragment.requireContext(), R.color.chip_default));
        }
    }
}
