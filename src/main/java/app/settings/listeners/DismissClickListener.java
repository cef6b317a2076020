/*
 * Click handler that closes the NicknameDialog it was built with by calling that dialog's dismiss
 * method.
 */
package app.settings.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {

    public final NicknameDialog dialog;

    public DismissClickListener(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onClick(View view) {
        NicknameDialog this$0 =  this.dialog;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.dismiss();
    }
}
