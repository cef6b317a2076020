/*
 * Removes one site from a user's watch-later document by rewriting the stored list without it. The
 * read snapshot's sites are parsed, de-duplicated by URL, and stripped of every entry sharing the
 * item's URL. The rest is written with update to watchLater/userId, and RemoveCompleteListener
 * receives the same remaining set.
 */
package app.dictionary;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralrivan.engquiz.data.model.firestore.SiteItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SiteRemoveSuccessListener implements OnSuccessListener {
    public final WatchLaterRepository owner;
    public final String userId;
    public final SiteItem item;

    public SiteRemoveSuccessListener(WatchLaterRepository owner, String userId, SiteItem item) {
        this.owner = owner;
        this.userId = userId;
        this.item = item;
    }

    @Override
    public final void onSuccess(Object result) {
        WatchLaterRepository repository = this.owner;
        String userId = this.userId;
        SiteItem item = this.item;
        DocumentSnapshot document = (DocumentSnapshot) result;
        Object sites = document.get("sites");
        // A snapshot without a sites field is treated as an empty list, so the write still runs
        // and stores an empty list.
        if (sites == null) {
            sites = new ArrayList();
        }

        List siteItems = repository.parseSiteItems(sites);
        Set seenUrls = new HashSet();
        Iterator siteIterator = siteItems.iterator();
        Collection uniqueSites = new ArrayList();

        while (siteIterator.hasNext()) {
            Object site = siteIterator.next();

            // HashSet.add returns false for a URL already seen, which keeps only the first item
            // per URL; sites with URLs a, b, a become a, b.
            if (seenUrls.add(((SiteItem) site).getUrl())) {
                uniqueSites.add(site);
            }
        }

        Set remainingSites = CollectionsKt.toMutableSet(uniqueSites);
        // Continuing the example, removing the item with URL b leaves only a, which is stored back
        // as a list.
        remainingSites.removeIf(new SiteUrlPredicate(item));

        Pair sitesPair = new Pair<>("sites", CollectionsKt.toList(remainingSites));
        HashMap update = MapsKt.hashMapOf(sitesPair);

        Task updateTask = FirebaseFirestore.getInstance().collection("watchLater").document(userId).update(update);

        updateTask.addOnCompleteListener(new RemoveCompleteListener(repository, remainingSites));
    }
}
