/*
 * Click handler that switches the screen into translation mode. It hides the hint text with
 * INVISIBLE and the second text and first button with GONE, marks the sheet as expanded on the
 * fragment and tints the sheet background light orange. It then schedules
 * ExpandBottomSheetRunnable to raise the sheet to a height derived from the current layout.
 */
package app.ui.main.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.AppUtils;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.ui.main.MainFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ShowTranslationClickListener implements View.OnClickListener {
    public final MainFragment fragment;

    public ShowTranslationClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        MainFragment fragment = this.fragment;
        KProperty<Object>[] delegatedProperties = MainFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        TextView textView = fragment.getBinding().hintText;
        textView.setVisibility(View.INVISIBLE);
        TextView textView2 = fragment.getBinding().secondText;
        textView2.setVisibility(View.GONE);
        // The flag is set before the delayed expansion runs, so anything reading sheetExpanded
        // during the 100 ms wait already sees true.
        fragment.sheetExpanded = true;
        AppCompatButton appCompatButton = fragment.getBinding().firstButton;
        appCompatButton.setVisibility(View.GONE);
        ConstraintLayout constraintLayout = fragment.getBinding().bottomSheetContainer;
        constraintLayout.setBackgroundColor(AppUtils.getColor(fragment, R.color.light_orange));

        // Heights are read at click time. For example, a 1600 px main container and a 2 px bottom
        // line give a peek height of 1598 px.
        int offset = fragment.getBinding().mainContainer.getHeight() - fragment.getBinding().horizontalLineBottom.getHeight();
        // Posting on the root view runs the expansion at least 100 ms later on the main thread.
        fragment.getBinding().getRoot().postDelayed(new ExpandBottomSheetRunnable(fragment, offset), 100L);
    }
}
