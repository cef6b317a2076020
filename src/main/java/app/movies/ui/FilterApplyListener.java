/*
 * Apply button handler for the movies filter sheet: it publishes the fragment's current sortBy,
 * level and type together as one new FilterInfo through the data manager, then closes the sheet.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.data.model.local.FilterInfo;
import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FilterApplyListener implements View.OnClickListener {
    public final MoviesTabFragment fragment;

    public FilterApplyListener(MoviesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesTabFragment this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dataManager.getFilterInfo().setValue(new FilterInfo(this$0.sortBy, this$0.level, this$0.type));
        this$0.getBottomSheetDialog().dismiss();
    }
}
