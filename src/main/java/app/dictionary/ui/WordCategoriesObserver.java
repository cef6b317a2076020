/*
 * Fills a WordCategoriesFragment's list each time the observed category list changes. It hides the
 * progress view, then gives the list a vertical LinearLayoutManager and a new CategoryAdapter.
 * Clicks in that adapter go to a WordCategoryClickListener for the same fragment.
 */
package app.dictionary.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrivan.engquiz.ui.dictionary.WordCategoriesFragment;

import java.util.List;

import app.ui.category.CategoryAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordCategoriesObserver implements Observer {
    public final WordCategoriesFragment fragment;

    public WordCategoriesObserver(WordCategoriesFragment wordCategoriesFragment) {
        this.fragment = wordCategoriesFragment;
    }

    @Override
    public final void onChanged(Object value) {
        WordCategoriesFragment fragment = this.fragment;
        List it = (List) value;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 4 is View.INVISIBLE, so the progress view keeps its space in the layout.
        fragment.getBinding().progress.setVisibility(4);
        Intrinsics.checkNotNullExpressionValue(it, "it");
        fragment.getBinding().list.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        // Every emission builds a fresh adapter instead of updating the previous one.
        fragment.getBinding().list.setAdapter(new CategoryAdapter(it, new WordCategoryClickListener(fragment)));
    }
}
