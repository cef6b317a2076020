/*
 * Runnable that opens the translation sheet. It sets the bottom sheet's peek height to the pixel
 * value it was built with and animates the change, then shows the content container and sets the
 * caption to the show-translation string. ShowTranslationClickListener builds it with a computed
 * height and posts it with a 100 ms delay.
 */
package app.ui.main.listeners;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ExpandBottomSheetRunnable implements Runnable {
    public final MainFragment fragment;
    public final int position;

    public ExpandBottomSheetRunnable(MainFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        MainFragment fragment = this.fragment;
        int position = this.position;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BottomSheetBehavior bottomSheetBehavior = fragment.bottomSheetBehavior;
        // Without a behavior the peek height is left alone, but the container and the caption are
        // still updated.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(position, true);
        }
        ConstraintLayout constraintLayout = fragment.getBinding().contentContainer;
        // 0 is View.VISIBLE.
        constraintLayout.setVisibility(0);
        TextView textView = fragment.getBinding().captionText;
        textView.setText(fragment.getString(R.string.show_translation));
    }
}
