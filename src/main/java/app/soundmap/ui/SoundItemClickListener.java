/*
 * Opens an alert dialog about a single sound when its row is clicked. Each click builds a new
 * SoundInfoAlert from the item held since construction and shows it with the clicked view's
 * context through AppUtils.showAlertDialog.
 */
package app.soundmap.ui;

import android.content.Context;
import android.view.View;

import com.ralrivan.engquiz.ui.soundmap.SoundsFragment;

import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SoundItemClickListener implements View.OnClickListener {
    public final SoundsFragment.SoundItem soundItem;

    @Override
    public final void onClick(View it) {
        final SoundsFragment.SoundItem soundItem = this.soundItem;
        Intrinsics.checkNotNullParameter(soundItem, "$soundItem");
        Context context = it.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        AppUtils.showAlertDialog(context, 0, new SoundInfoAlert(soundItem));
    }

    public SoundItemClickListener(SoundsFragment.SoundItem soundItem) {
        this.soundItem = soundItem;
    }
}
