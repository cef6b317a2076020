/*
 * LiveData observer for NicknameDialog that ends a pending operation: on any emitted value it
 * hides the dialog's progress bar and then dismisses the dialog.
 */
package app.settings.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class DismissObserver implements Observer {

    public final NicknameDialog dialog;

    public DismissObserver(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        NicknameDialog this$0 =  this.dialog;
        // True and false lead to the same result below; a value that is not a Boolean would throw
        // ClassCastException at this cast.
        Boolean it = (Boolean) obj;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().progressBar.setVisibility(View.GONE);
        this$0.dismiss();
    }
}
