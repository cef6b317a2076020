/*
 * Adds one site to a user's watch-later list after reading the current document. The stored sites
 * are parsed and reduced to one entry per url, the new SiteItem is added, and the whole list is
 * written back under sites. The write is an update when the document exists and a set when it does
 * not, and the matching complete listener then publishes the same set.
 */
package app.dictionary;

import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.ktx.Firebase;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.ui.dialog.AppUtils;
import kotlin.Pair;

public final class WatchLaterSaveSuccessListener implements OnSuccessListener {
    public final WatchLaterRepository $viewModel;
    public final String $url;
    public final String $userId;
    public final String imgUrl;

    public WatchLaterSaveSuccessListener(WatchLaterRepository watchLaterRepository, String str, String str2, String str3) {
        this.$viewModel = watchLaterRepository;
        this.$url = str;
        this.imgUrl = str2;
        this.$userId = str3;
    }

    @Override
    public final void onSuccess(Object o) {
        WatchLaterRepository watchLaterRepository = this.$viewModel;
        String str = this.$url;
        String str2 = this.imgUrl;
        String str3 = this.$userId;
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) o;
        Object sites = documentSnapshot.get("sites");
        // A missing document or field is parsed from an empty list, so the first save starts from
        // nothing.
        List<SiteItem> list = watchLaterRepository.parseSiteItems(sites == null ? new ArrayList<>() : sites);
        // keep only the first item for each url
        HashSet<String> seenUrls = new HashSet<>();
        ArrayList<SiteItem> distinctItems = new ArrayList<>();
        for (SiteItem item : list) {
            if (seenUrls.add(item.getUrl())) {
                distinctItems.add(item);
            }
        }
        Set<SiteItem> set = CollectionsKt.toMutableSet(distinctItems);
        // The url's host becomes the first SiteItem argument, and String.valueOf turns a null host
        // into the text null. The url check above covers only stored items; this add goes through
        // the Set, so it is dropped only if an equal SiteItem is already present.
        set.add(new SiteItem(String.valueOf(android.net.Uri.parse(str).getHost()), str, str2));
        HashMap mapOf = MapsKt.hashMapOf(new Pair[]{new Pair<>("sites", CollectionsKt.toList(set))});
        if (documentSnapshot.exists()) {
            FirebaseFirestore.getInstance().collection("watchLater").document(str3).update(mapOf).addOnCompleteListener(new SitesUpdateCompleteListener(str, str3, watchLaterRepository, set));
        } else {
            FirebaseFirestore.getInstance().collection("watchLater").document(str3).set(mapOf).addOnCompleteListener(new SitesCreateCompleteListener(str, str3, watchLaterRepository, set));
        }
    }
}
