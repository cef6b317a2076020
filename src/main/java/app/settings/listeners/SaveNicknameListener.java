/*
 * Click handler in NicknameDialog that saves the edited nickname to Firestore. It first checks
 * network availability. It does nothing while the nickname text shows the "..." placeholder or
 * while no User is held. Otherwise it shows the progress bar and writes the whole User object to
 * the signed-in account's document in the users collection, with success and failure listeners
 * that receive the leaderboard repository.
 */
package app.settings.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.ralrivan.engquiz.R;
import com.ralrivan.engquiz.data.model.firestore.User;

import app.dictionary.LeaderboardRepository;
import app.dictionary.LeaderboardSuccessListener;
import app.dictionary.FailureFlagListener;
import app.ui.dialog.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SaveNicknameListener implements View.OnClickListener {

    public final NicknameDialog dialog;

    public SaveNicknameListener(NicknameDialog nicknameDialog) {
        this.dialog = nicknameDialog;
    }

    @Override
    public final void onClick(View v) {
        NicknameDialog this$0 = this.dialog;
        int flags = NicknameDialog.flags;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Context context = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // When offline, only a short internet-error toast is shown and the dialog stays as it is.
        if (!AppUtils.isNetworkAvailable(context)) {
            String message = this$0.getString(R.string.internet_error);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.internet_error)");
            Toast.makeText(this$0.requireContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            CharSequence nickname = this$0.getBinding().nicknameText.getText();
            // The text equals "..." while NicknameRefreshListener waits for a new nickname, so
            // clicks in that state do nothing.
            if (!Intrinsics.areEqual(nickname, "...")) {
                User user = this$0.user;
                if (user != null) {
                    // INVISIBLE keeps the content's space in the layout while the progress bar is
                    // shown; DismissObserver and UpdateFailedObserver each hide the bar again.
                    this$0.getBinding().contentLayout.setVisibility(View.INVISIBLE);
                    this$0.getBinding().progressBar.setVisibility(View.VISIBLE);
                    Objects.requireNonNull(this$0.getViewModel());
                    Intrinsics.checkNotNullParameter(user, "user");
                    LeaderboardRepository repository = LeaderboardRepository.Companion.getInstance();
                    Intrinsics.checkNotNullParameter(user, "user");
                    // If no Firebase user is signed in, no write happens and no listener runs, so
                    // the progress state set above is left in place.
                    FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
                    if (currentUser != null) {
                        // set writes the User object's fields to the document named by the user's
                        // uid, replacing what that document held.
                        FirebaseFirestore.getInstance().collection("users").document(currentUser.getUid()).set(user)
                                .addOnSuccessListener(new LeaderboardSuccessListener(currentUser, user, repository))
                                .addOnFailureListener(new FailureFlagListener(repository));
                    }
                }

            }
        }
    }
}
