/*
 * Click handler that only closes the movies tab's bottom sheet dialog, without publishing any
 * filter choices made in it.
 */
package app.movies.ui;

import android.view.View;

import com.ralrivan.engquiz.ui.movies.MoviesTabFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final MoviesTabFragment fragment;

    public DismissClickListener(MoviesTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoviesTabFragment this$0 = fragment;


        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBottomSheetDialog().dismiss();
    }
}
