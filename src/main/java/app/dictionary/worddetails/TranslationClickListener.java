/*
 * Fills the translations area when a translation chip is tapped. It empties the container, resets
 * the Flow helper and puts it back. It then decodes the compressed trsl string of the DTO through
 * AppUtils.decompress and Gson into SmallPosTranslation entries, and adds one row per entry with
 * its text and a complexity set from its frequency.
 */
package app.dictionary.worddetails;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.ralrivan.engquiz.data.model.db.datanew.small.SmallPosTranslation;
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;
import com.ralrivan.engquiz.ui.dictionary.TranslateItem;

import app.ui.binding.WordFrqBinding;
import app.ui.dialog.AppUtils;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class TranslationClickListener implements View.OnClickListener {
    public final WordDetailsFragment fragment;
    public final WordTranslationDTO translation;

    public TranslationClickListener(WordDetailsFragment fragment, WordTranslationDTO translation) {
        this.fragment = fragment;
        this.translation = translation;
    }

    @Override
    public final void onClick(View view) {
        // The Flow is a child of the container, so removeAllViews detaches it too. Its referenced
        // ids are then emptied, so the ids of the old rows no longer apply, and it is added back
        // before the new rows.
        fragment.getBinding().translationsContainer.removeAllViews();
        fragment.getBinding().translationsFlow.setReferencedIds(CollectionsKt.toIntArray(new ArrayList<>()));
        fragment.getBinding().translationsContainer.addView(fragment.getBinding().translationsFlow);
        Gson gson = DictionaryDashboardFragment.gson;
        String trsl = translation.getTrsl();
        SmallPosTranslation[] translations = gson.fromJson(AppUtils.decompress(trsl), SmallPosTranslation[].class);
        // Only the first three translations are shown
        for (SmallPosTranslation posTranslation : kotlin.collections.ArraysKt.take(translations, 3)) {
            // take returns every entry when there are fewer than three, so two decoded
            // translations give two rows and an empty array gives none.
            TranslateItem item = new TranslateItem(posTranslation.getTr(), posTranslation.getFrq());
            WordFrqBinding itemBinding = WordFrqBinding.inflate(LayoutInflater.from(fragment.requireContext()));
            itemBinding.item1.setText(item.getT());
            itemBinding.complexity.setComplexity(item.getFrq());
            // The Flow lays out views by their ids, so each inflated row needs a unique generated
            // id before it is registered.
            itemBinding.rootView.setId(View.generateViewId());
            ConstraintLayout root = itemBinding.rootView;
            fragment.getBinding().translationsContainer.addView(root);
            // The row is first added to the container as a child and then added to the Flow, which
            // records its id among the views it arranges.
            fragment.getBinding().translationsFlow.addView(root);
        }
    }
}
