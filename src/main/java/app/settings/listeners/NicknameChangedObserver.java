/*
 * LiveData observer for NicknameDialog that applies a newly supplied NicknameItem. It shows the
 * nickname in the dialog's text view and copies it into the dialog's User when one is held.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.firestore.NicknameItem;
import com.ralrivan.engquiz.data.model.firestore.User;

import kotlin.jvm.internal.Intrinsics;

public final class NicknameChangedObserver implements Observer {

    public final NicknameDialog dialog;

    public NicknameChangedObserver(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        NicknameDialog this$0 =  this.dialog;
        NicknameItem it = (NicknameItem) obj;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().nicknameText.setText(it.getNickname());
        User user = this$0.user;
        // If user is still null (UserLoadedObserver assigns it), the nickname is only displayed
        // and is not kept on any User object.
        if (user != null) {
            user.setNickname(it.getNickname());
        }

    }
}
