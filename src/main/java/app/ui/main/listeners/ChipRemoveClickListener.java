/*
 * Click handler for a chip that stands for a chosen answer. It reads the answer text from the
 * clicked view and removes that text from the view model's answer list. It then re-enables and
 * re-blackens every matching option in the chip group, and finally takes the clicked view out of
 * the controls layout and the flow. The text is read before the view is detached, and the options
 * are restored by matching the stored chip's text.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.CheckBox;

import androidx.core.view.ViewCompat;

import app.util.AppUtils;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.ui.main.MainFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChipRemoveClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    /**
     * Chip whose text is compared with each option's checkbox text to find the options to restore.
     */
    public final Chip chip;

    public ChipRemoveClickListener(MainFragment fragment, Chip chip) {
        this.fragment = fragment;
        this.chip = chip;
    }

    @Override
    public final void onClick(View clickListenerView) {
        MainFragment fragment = this.fragment;
        Chip newChip = chip;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(newChip, "$newChip");
        GameViewModel viewModel = fragment.getViewModel();
        Intrinsics.checkNotNullExpressionValue(clickListenerView, "clickListenerView");
        // The answer text comes from the checkbox inside the clicked view, not from the stored
        // chip.
        String value = AppUtils.getCheckBox(clickListenerView).getText().toString();
        // The list is changed in place, so LiveData observers are not notified by this removal. A
        // null value, meaning nothing has been set yet, skips the removal, and ArrayList.remove
        // drops only the first equal entry.
        ArrayList<String> answers = viewModel.answers.getValue();
        if (answers != null) {
            answers.remove(value);
        }

        ChipGroup chipGroup = fragment.getBinding().chipGroup;
        Intrinsics.checkNotNullExpressionValue(chipGroup, "binding.chipGroup");
        // Visits children 0 to childCount-1. With 3 children the indexes are 0, 1 and 2, and the
        // loop breaks when next reaches 3. An empty group skips the loop.
        int index = 0;
        int childCount = chipGroup.getChildCount();
        if (childCount > 0) {
            while (true) {
                int next = index + 1;
                View childAt = chipGroup.getChildAt(index);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
                // Every child whose checkbox text equals the chip text is restored, not only the
                // first match.
                if (Intrinsics.areEqual(newChip.getText(), AppUtils.getCheckBox(childAt).getText())) {
                    CheckBox checkBox = AppUtils.getCheckBox(childAt);
                    Intrinsics.checkNotNullParameter(checkBox, "<this>");
                    // MEASURED_STATE_MASK is 0xFF000000, which used as a color is opaque black.
                    checkBox.setTextColor(ViewCompat.MEASURED_STATE_MASK);
                    checkBox.setEnabled(true);
                }
                if (next >= childCount) {
                    break;
                }
                index = next;
            }
        }
        // The view is removed from the controls layout and then from the flow helper's referenced
        // views, so the flow no longer positions it.
        fragment.getBinding().controlsLayout.removeView(clickListenerView);
        fragment.getBinding().flow1.removeView(clickListenerView);
    }
}
