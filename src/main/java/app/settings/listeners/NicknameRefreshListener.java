/*
 * Click handler in NicknameDialog that asks for a new nickname. When the network is reachable, it
 * puts a placeholder in the nickname text and calls the leaderboard repository's fetchNicknames.
 * When it is not, it shows a short internet-error toast and changes nothing.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ralrivan.engquiz.R;

import app.dictionary.EmptyErrorCallback;
import app.dictionary.EmptyNicknameCallback;
import app.dictionary.LeaderboardRepository;
import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NicknameRefreshListener implements View.OnClickListener {

    public final NicknameDialog dialog;

    public NicknameRefreshListener(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onClick(View view) {
        NicknameDialog this$0 =  this.dialog;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        if (AppUtils.isNetworkAvailable(context)) {
            // While the text equals "...", SaveNicknameListener ignores clicks, so saving is
            // blocked until the text is replaced, for example by NicknameChangedObserver.
            this$0.getBinding().nicknameText.setText("...");
            Objects.requireNonNull(this$0.getViewModel());
            // Both callbacks passed here are empty singleton objects, so this call reports neither
            // the result nor an error directly to the dialog.
            LeaderboardRepository.getInstance().fetchNicknames(EmptyNicknameCallback.INSTANCE, EmptyErrorCallback.INSTANCE);
        } else {
            String string = this$0.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.internet_error)");
            Toast.makeText(this$0.requireContext(), string, Toast.LENGTH_SHORT).show();
        }
    }
}
