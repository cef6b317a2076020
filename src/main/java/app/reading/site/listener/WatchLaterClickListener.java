/*
 * Toggles the page shown in a SiteViewerDialog in or out of the user's watch-later list. Nothing
 * happens when the current URL is empty. A URL already in the list is removed through the view
 * model's repository. Otherwise the signed-in user's document is read from Firestore, and the save
 * and failure listeners take over from there.
 */
package app.reading.site.listener;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import app.dictionary.WatchLaterFailFlagListener;
import app.dictionary.WatchLaterRepository;
import app.dictionary.WatchLaterSaveSuccessListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class WatchLaterClickListener implements View.OnClickListener {
    public final SiteViewerDialog dialog;

    public WatchLaterClickListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // An empty currentUrl ends the click with no action and no message.
        if (!(siteViewerDialog.currentUrl.length() == 0)) {
            // Membership is checked against the shared WatchLaterRepository instance, so the
            // result reflects that instance's current state.
            if (WatchLaterRepository.Companion.getInstance().isInWatchLater(siteViewerDialog.currentUrl)) {
                WordListViewModel viewModel = siteViewerDialog.getViewModel();
                String str = siteViewerDialog.currentUrl;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "url");
                // Only the URL field of the SiteItem is set; the other two are empty strings.
                viewModel.settingsRepository.removeFromWatchLater(new SiteItem("", str, ""));
                // The return keeps a removal from falling through into the add path below.
                return;
            }
            WordListViewModel viewModel2 = siteViewerDialog.getViewModel();
            String str2 = siteViewerDialog.currentUrl;
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(str2, "url");
            Intrinsics.checkNotNullParameter("", "imgUrl");
            // The add path uses the repository's fields directly instead of calling a view model
            // method.
            WatchLaterRepository watchLaterRepository = viewModel2.settingsRepository;
            Objects.requireNonNull(watchLaterRepository);
            Intrinsics.checkNotNullParameter(str2, "url");
            Intrinsics.checkNotNullParameter("", "imgUrl");
            // With no signed-in user, or a null uid, the click does nothing and gives no feedback.
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                String userId = firebaseUser.getUid();
                if (userId != null) {
                    // Reads the user's document in the "watchLater" collection, keyed by uid. On
                    // success, WatchLaterSaveSuccessListener gets the repository, the URL, an
                    // empty image URL and the uid; on failure, WatchLaterFailFlagListener gets the
                    // repository.
                    FirestoreKt.getFirestore(Firebase.INSTANCE).collection("watchLater").document(userId).get().addOnSuccessListener(new WatchLaterSaveSuccessListener(watchLaterRepository, str2, "", userId)).addOnFailureListener(new WatchLaterFailFlagListener(watchLaterRepository));
                }
            }
        }
    }
}
