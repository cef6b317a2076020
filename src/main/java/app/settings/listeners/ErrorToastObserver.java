/*
 * LiveData observer for NicknameDialog that reports a failure by showing a short toast with the
 * generic something-went-wrong string. Unlike LoadFailedObserver and UpdateFailedObserver, it
 * leaves the progress bar and content layout unchanged.
 */
package app.settings.listeners;

import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ralrivan.engquiz.R;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorToastObserver implements Observer {

    public final NicknameDialog dialog;

    public ErrorToastObserver(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment this$0 =  this.dialog;
        // Whether the emitted value is true or false, the same toast is shown.
        Boolean bool = (Boolean) obj;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String message = this$0.getString(R.string.smth_went_worng);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.smth_went_worng)");
        Toast.makeText(this$0.requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
