// Stand-in for Play Billing's Purchase: a purchase that a test recorded through
// BillingClient.recordPurchaseForTest (the stand-in itself never sells anything).
package com.android.billingclient.api;

public class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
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

    @Override
    public String toString() {
        return "Purchase(sku=" + sku + ", token=" + purchaseToken + ", acknowledged=" + acknowledged + ")";
    }
}
