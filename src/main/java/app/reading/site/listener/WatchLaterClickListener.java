package app.reading.site.listener;

import android.view.View;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;
import com.ralrivan.engquiz.ui.reading.site.SiteViewerDialog;

import g.q.d.b0.a;

import app.dictionary.WatchLaterFailFlagListener;
import app.dictionary.WatchLaterRepository;
import app.dictionary.WatchLaterSaveSuccessListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class WatchLaterClickListener implements View.OnClickListener {
    public final SiteViewerDialog dialog;

    public WatchLaterClickListener(SiteViewerDialog siteViewerDialog) {
        this.dialog = siteViewerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SiteViewerDialog siteViewerDialog = this.dialog;
        KProperty<Object>[] kPropertyArr = SiteViewerDialog.bindingProperties;
        Intrinsics.checkNotNullParameter(siteViewerDialog, "this$0");
        // An empty current url does nothing: no repository call is made, so observers get no
        // change.
        if (!(siteViewerDialog.currentUrl.length() == 0)) {
            // A url already in watch later goes to addToWatchLater as a SiteItem with an empty
            // first field, and the method returns here.
            if (WatchLaterRepository.Companion.getInstance().isInWatchLater(siteViewerDialog.currentUrl)) {
                WordListViewModel viewModel = siteViewerDialog.getViewModel();
                String str = siteViewerDialog.currentUrl;
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(str, "url");
                viewModel.settingsRepository.addToWatchLater(new SiteItem("", str, null, 4, null));
                return;
            }
            WordListViewModel viewModel2 = siteViewerDialog.getViewModel();
            String str2 = siteViewerDialog.currentUrl;
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(str2, "url");
            Intrinsics.checkNotNullParameter("", "imgUrl");
            WatchLaterRepository watchLaterRepository = viewModel2.settingsRepository;
            Objects.requireNonNull(watchLaterRepository);
            Intrinsics.checkNotNullParameter(str2, "url");
            Intrinsics.checkNotNullParameter("", "imgUrl");
            // Nothing is written without a signed-in user or a user id; then neither listener
            // runs, so no toast follows.
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().f;
            if (firebaseUser != null) {
                String userId = firebaseUser.y();
                if (userId != null) {
                    // The write is keyed by the user id. Success gets the url, an empty image url
                    // and the id; failure gets only the repository.
                    g.q.b.e.x.d.K0(a.a).a("watchLater").p(userId).c().addOnSuccessListener(new WatchLaterSaveSuccessListener(watchLaterRepository, str2, "", userId)).addOnFailureListener(new WatchLaterFailFlagListener(watchLaterRepository));
                }
            }
        }
    }
}
