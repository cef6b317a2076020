package app.dictionary.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivan.engquiz.R;

class ShowDefinitionsClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    ShowDefinitionsClickListener(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void onClick(View it) {
        WordTranslateDialog f = fragment;

        f.getBinding().rvWordDefinitions.setVisibility(View.VISIBLE);
        f.getBinding().rvWordExamples.setVisibility(8);
        f.getBinding().examplesTab.setBackgroundColor(f.getResources().getColor(R.color.white));
        f.getBinding().definitionsTab.setBackgroundColor(f.getResources().getColor(R.color.colorAccent50));
        RecyclerView recyclerView = f.getBinding().rvWordDefinitions;
        // The empty-state update is given the list just made visible, not the examples list.
        f.updateExamplesEmptyState(recyclerView);
    }
}
