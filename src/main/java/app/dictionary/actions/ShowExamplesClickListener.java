package app.dictionary.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrivan.engquiz.R;

class ShowExamplesClickListener implements View.OnClickListener {
    private final WordTranslateDialog fragment;
    ShowExamplesClickListener(WordTranslateDialog f) {
        fragment = f;
    }
    @Override public final void onClick(View it) {
        WordTranslateDialog f = fragment;

        // 8 is View.GONE, so the hidden list takes no layout space.
        f.getBinding().rvWordDefinitions.setVisibility(8);
        f.getBinding().rvWordExamples.setVisibility(View.VISIBLE);
        f.getBinding().examplesTab.setBackgroundColor(f.getResources().getColor(R.color.colorAccent50));
        f.getBinding().definitionsTab.setBackgroundColor(f.getResources().getColor(R.color.white));
        RecyclerView recyclerView = f.getBinding().rvWordExamples;
        // Passes the examples list to the dialog's empty-state update.
        f.updateExamplesEmptyState(recyclerView);
    }
}
