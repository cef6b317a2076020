/*
 * Opens an alert dialog for a sound section when its row is clicked. The section item is fixed at
 * construction, and each click builds a new SoundSectionAlert from it and passes that, with the
 * clicked view's context, to AppUtils.showAlertDialog.
 */
package app.soundmap.ui;

import android.content.Context;
import android.view.View;

import com.ralrivan.engquiz.ui.soundmap.SoundsFragment;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItemClickListener implements View.OnClickListener {
    public final SoundsFragment.SoundSectionItem sectionItem;

    @Override
    public final void onClick(View it) {
        final SoundsFragment.SoundSectionItem sectionItem = this.sectionItem;
        Intrinsics.checkNotNullParameter(sectionItem, "$sectionItem");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        AppUtils.showAlertDialog(context, 0, new SoundSectionAlert(sectionItem));
    }

    public SectionItemClickListener(SoundsFragment.SoundSectionItem soundSectionItem) {
        this.sectionItem = soundSectionItem;
    }
}
