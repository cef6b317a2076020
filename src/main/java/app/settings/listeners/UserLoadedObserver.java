/*
 * LiveData observer for NicknameDialog that receives the loaded User. It swaps the progress bar
 * for the content layout, stores the User on the dialog, shows its nickname and loads its image by
 * id.
 */
package app.settings.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.data.model.firestore.User;

import kotlin.jvm.internal.Intrinsics;

public final class UserLoadedObserver implements Observer {

    public final NicknameDialog dialog;

    public UserLoadedObserver(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        NicknameDialog this$0 =  this.dialog;
        User it = (User) obj;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().progressBar.setVisibility(View.GONE);
        this$0.getBinding().contentLayout.setVisibility(View.VISIBLE);
        // Assigning user is what lets SaveNicknameListener go ahead, since that listener does
        // nothing while user is null.
        this$0.user = it;
        this$0.getBinding().nicknameText.setText(it.getNickname());
        this$0.loadUserImage(it.getImgId());
    }
}
