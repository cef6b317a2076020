package app.dictionary.actions;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrivan.engquiz.data.model.db.datanew.small.SmallPosTranslation;
import com.ralrivan.engquiz.data.model.db.datanew.small.WordTranslationDTO;
import com.ralrivan.engquiz.ui.dictionary.DictionaryDashboardFragment;
import com.ralrivan.engquiz.ui.dictionary.TranslateItem;

import app.ui.binding.WordFrqBinding;
import app.ui.dialog.AppUtils;

import java.util.ArrayList;

class ShowTranslationsClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    private final WordTranslationDTO pos;
    ShowTranslationsClickListener(WordTranslateDialog f, WordTranslationDTO p) {
        fragment = f; pos = p;
    }
    @Override public final void onClick(View it) {
        WordTranslateDialog f=this.fragment;
        WordTranslationDTO pos=this.pos;
        // removeAllViews also drops the Flow, so its references are emptied and it is re-added
        // before new rows arrive.
        f.getBinding().translationsLayout.removeAllViews();
        f.getBinding().translationsFlow.setReferencedIds(kotlin.collections.CollectionsKt.toIntArray(new ArrayList()));
        f.getBinding().translationsLayout.addView(f.getBinding().translationsFlow);
        // Show at most the first three translations
        for (SmallPosTranslation translation : kotlin.collections.ArraysKt.take((SmallPosTranslation[]) DictionaryDashboardFragment.gson.fromJson(AppUtils.decompress(pos.getTrsl()), SmallPosTranslation[].class), (int) 3)) {
            TranslateItem item = new TranslateItem(translation.getTr(), translation.getFrq());

            WordFrqBinding itemBinding = WordFrqBinding.inflate(LayoutInflater.from(f.requireContext()));
            itemBinding.item1.setText(item.getT());
            itemBinding.complexity.setComplexity(item.getFrq());
            // Each row needs a fresh id because Flow tracks its members by view id.
            itemBinding.rootView.setId(View.generateViewId());
            ConstraintLayout root = itemBinding.rootView;
            // The row is added to the layout first, then registered with the Flow that positions
            // it.
            f.getBinding().translationsLayout.addView(root);
            f.getBinding().translationsFlow.addView(root);
        }
    }
}
