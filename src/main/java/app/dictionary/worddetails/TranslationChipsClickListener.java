/*
 * Builds the row of translation chips for the word shown when the show-translations button is
 * tapped. It reveals the posLayout, hides the button, and inflates one chip per translation DTO
 * labelled with its getT value. It then relabels the chips in the order given by
 * WordTranslationComparator and gives each chip a TranslationClickListener for its DTO. Finally,
 * it clicks the first chip so the details of that translation appear at once.
 */
package app.dictionary.worddetails;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.chip.ChipGroup;
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO;

import app.ui.binding.PosChipBinding;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class TranslationChipsClickListener implements View.OnClickListener {
    public final WordDetailsFragment fragment;

    public TranslationChipsClickListener(WordDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getBinding().posLayout.setVisibility(0);
        // 8 is GONE, so the button drops out of the layout, and it stays GONE in both branches
        // below.
        fragment.getBinding().btnShowTranslations.setVisibility(8);
        Iterable translations = fragment.getWord().getTranslations();
        ArrayList list = new ArrayList<>();
        for (WordTranslationDTO dto : (Iterable<WordTranslationDTO>) translations) {
            list.add(dto.getT());
        }
        // Clearing the group first keeps repeated taps from piling up duplicate chips.
        fragment.getBinding().posChipGroup.removeAllViews();
        for (Object o : list) {
            String text = (String) o;
            if (!list.isEmpty()) {
                CheckBox chip = PosChipBinding.inflate(LayoutInflater.from(fragment.getContext()), fragment.getBinding().posChipGroup, false).rootView;
                chip.setId(View.generateViewId());
                chip.setText(text);
                fragment.getBinding().posChipGroup.addView(chip);
            }
        }
        if (!fragment.getWord().getTranslations().isEmpty()) {
            fragment.getBinding().btnShowTranslations.setVisibility(8);
            // Chips are relabelled in sorted order and bound to their translation
            Iterator iterator = CollectionsKt.sortedWith(fragment.getWord().getTranslations(), new WordTranslationComparator<>()).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int nextIndex = index + 1;
                WordTranslationDTO dto = (WordTranslationDTO) o;
                ChipGroup chipGroup = fragment.getBinding().posChipGroup;
                // One chip was added per DTO, so the chip count equals the translation count and
                // each sorted entry finds a chip. Three translations fill chips 0, 1 and 2, in
                // sorted order rather than the original order.
                CheckBox box = (CheckBox) chipGroup.getChildAt(index);
                box.setVisibility(0);
                box.setText(dto.getT());
                box.setOnClickListener(new TranslationClickListener(fragment, dto));
                index = nextIndex;
            }
        } else {
            fragment.getBinding().btnShowTranslations.setVisibility(8);
        }
        // performClick runs the TranslationClickListener of the first chip, filling the
        // translations area for the first sorted entry. With no translations there is no chip, so
        // nothing is clicked.
        if (fragment.getBinding().posChipGroup.getChildCount() != 0) {
            fragment.getBinding().posChipGroup.getChildAt(0).performClick();
        }
    }
}
