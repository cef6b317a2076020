// Stand-in for Play Billing's Purchase: a purchase that a test recorded through
// BillingClient.recordPurchaseForTest (the stand-in itself never sells anything).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String sku;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String sku, String purchaseToken, boolean acknowledged) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public List<String> getSkus() {
        return Collections.singletonList(sku);
    }

    @Override
    public String toString() {
        return "Purchase(sku=" + sku + ", token=" + purchaseToken + ", acknowledged=" + acknowledged + ")";
    }
}
