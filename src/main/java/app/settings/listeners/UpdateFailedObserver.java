/*
 * LiveData observer for NicknameDialog that handles a failed update. It hides the progress bar and
 * shows a short something-went-wrong toast, and the dialog stays open.
 */
package app.settings.listeners;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFailedObserver implements Observer {

    public final NicknameDialog dialog;

    public UpdateFailedObserver(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        NicknameDialog this$0 =  this.dialog;
        Boolean it = (Boolean) obj;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only the progress bar's visibility changes here; contentLayout keeps whatever visibility
        // it had before.
        this$0.getBinding().progressBar.setVisibility(View.GONE);
        String message = this$0.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.smth_went_worng)");
        Toast.makeText(this$0.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
