/*
 * Matches a site whose URL equals the captured item's URL. Intrinsics.areEqual is null-safe, so
 * two null URLs also match and a null URL does not throw.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

import com.ralrivan.engquiz.data.model.firestore.SiteItem;

import java.util.function.Predicate;

public final class SiteUrlPredicate implements Predicate {
    public final SiteItem item;

    public SiteUrlPredicate(SiteItem item) {
        this.item = item;
    }

    @Override
    public final boolean test(Object value) {
        SiteItem item = this.item;
        SiteItem site = (SiteItem) value;
        return Intrinsics.areEqual(site.getUrl(), item.getUrl());
    }
}
