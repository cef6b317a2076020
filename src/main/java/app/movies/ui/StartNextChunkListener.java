/*
 * Click handler that moves the movie details screen to the next chunk. It increments currentIndex,
 * empties the flow container and re-adds the flow with no referenced views, plays the chunk when
 * autoPlay is on, and collapses the bottom sheet. It then shows the next item, or a completion
 * snackbar once the index passes the last item.
 */
package app.movies.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.ralrivan.engquiz.ui.movies.MovieDetailsFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StartNextChunkListener implements View.OnClickListener {
    public final MovieDetailsFragment fragment;

    public StartNextChunkListener(MovieDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsFragment this$0 = fragment;

        int i = MovieDetailsFragment.index;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.currentIndex++;
        this$0.getBinding().flowContainer.removeAllViews();
        this$0.getBinding().flow.setReferencedIds(CollectionsKt.toIntArray(new ArrayList()));
        this$0.getBinding().flowContainer.addView(this$0.getBinding().flow);
        if (this$0.autoPlay) this$0.playCurrentChunk();
        BottomSheetBehavior bottomSheetBehavior = this$0.bottomSheetBehavior;
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(0, true);
            // With 5 items, the click that moves currentIndex from 4 to 5 shows the snackbar
            // instead of an item; Snackbar duration 0 is LENGTH_LONG.
            if (this$0.currentIndex >= this$0.getChunkList().getItems().size()) {
                Snackbar.make(this$0.getBinding().getRoot(), "Complete!:)", 0).show();
            } else {
                this$0.showItem(this$0.getCurrentItem());
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBottomSheetBehavior");
            throw null;
        }
    }
}
