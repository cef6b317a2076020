/*
 * Deletes one example from the editing adapter when its remove control is clicked, then redraws
 * the list.
 */
package app.ui.dictionary.edit;

import android.view.View;

import app.dictionary.ui.WordExample;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemClickListener implements View.OnClickListener {
    public final ExampleAdapter owner;
    public final WordExample wordExample;

    public RemoveItemClickListener(ExampleAdapter exampleAdapter, WordExample wordExample) {
        this.owner = exampleAdapter;
        this.wordExample = wordExample;
    }

    @Override
    public final void onClick(View view) {
        ExampleAdapter exampleAdapter = this.owner;
        WordExample wordExample = this.wordExample;
        Intrinsics.checkNotNullParameter(exampleAdapter, "this$0");
        Intrinsics.checkNotNullParameter(wordExample, "$item");
        // Removal goes by the item captured at bind time, not by position, so reordering does not
        // change which entry is removed. With duplicates, the first equal entry goes.
        // notifyDataSetChanged then rebinds every row.
        exampleAdapter.items.remove(wordExample);
        exampleAdapter.notifyDataSetChanged();
    }
}
