/*
 * Observer that replaces the fragment's word adapter items with each new list and redraws every
 * row with notifyDataSetChanged, because the adapter is not told which items changed. A null list
 * throws in the not-null check before the adapter is touched.
 */
package app.ui.main.listeners;

import androidx.lifecycle.Observer;

import app.ui.result.WordAdapter;
import com.ralrivan.engquiz.ui.main.MainFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WordListObserver implements Observer {
    public final MainFragment fragment;

    public WordListObserver(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        MainFragment fragment = this.fragment;
        List it = (List) value;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        WordAdapter wordAdapter = fragment.wordAdapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        Intrinsics.checkNotNullParameter(it, "it");
        // The adapter must already exist when the first value arrives, because it is read straight
        // from the fragment field.
        wordAdapter.setItems(it);
        fragment.wordAdapter.notifyDataSetChanged();
    }
}
