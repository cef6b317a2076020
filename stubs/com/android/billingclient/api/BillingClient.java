// Stand-in for Play Billing's BillingClient (a billing service, not rebuilt): it connects at once,
// lists the products of the local product list products.json (on the class path beside this
// class), answers every purchase flow unpaid (the user cancels, nothing is bought) and answers
// queryPurchasesAsync with the purchases recorded for this run of the app. Only a test's own call
// of recordPurchaseForTest records one.
package com.android.billingclient.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import com.google.firebase.StandInFiles;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.json.JSONArray;
import org.json.JSONException;

public class BillingClient {
    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int ERROR = 6;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    private static Application purchasesOwner;
    private static final List<Purchase> PURCHASES = new ArrayList<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: records a bought, subscribed product for this run of the app. */
    public static Purchase recordPurchaseForTest(String sku, boolean acknowledged) {
        Purchase purchase = new Purchase(sku, UUID.randomUUID().toString(), acknowledged);
        synchronized (PURCHASES) {
            purchases().add(purchase);
        }
        return purchase;
    }

    /** The purchases recorded for the running application (none for a new run). */
    private static List<Purchase> purchases() {
        Application application = StandInFiles.application();
        if (purchasesOwner != application) {
            purchasesOwner = application;
            PURCHASES.clear();
        }
        return PURCHASES;
    }

    private static BillingResult ok() {
        return BillingResult.of(BillingResponseCode.OK);
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Ready at once, and it always reports OK. Play Billing connects to the Play Store service and
     * may report a failure or a disconnect, which this stub never does.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        StandInFiles.post(() -> listener.onBillingSetupFinished(ok()));
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers before returning, on the caller's thread, unlike Play Billing, which answers later
     * on the main thread. An unreadable or malformed products.json gives ERROR with a null list.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
            if (in == null) {
                throw new IOException("products.json is not on the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, read);
            }
            JSONArray products = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                SkuDetails details = new SkuDetails(products.getJSONObject(i).toString());
                if (details.getType().equals(params.getSkuType()) && params.getSkusList().contains(details.getSku())) {
                    found.add(details);
                }
            }
        } catch (IOException | JSONException e) {
            listener.onSkuDetailsResponse(BillingResult.of(BillingResponseCode.ERROR), null);
            return;
        }
        listener.onSkuDetailsResponse(ok(), found);
    }

    /** Shows no payment: the flow starts, and the user cancels it, so nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        StandInFiles.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                BillingResult.of(BillingResponseCode.USER_CANCELED), null));
        return ok();
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        List<Purchase> recorded;
        synchronized (PURCHASES) {
            recorded = new ArrayList<>(purchases());
        }
        StandInFiles.post(() -> listener.onQueryPurchasesResponse(ok(), recorded));
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        Purchase owned = null;
        synchronized (PURCHASES) {
            for (Purchase purchase : purchases()) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    owned = purchase;
                }
            }
        }
        if (owned != null) {
            owned.acknowledge();
        }
        BillingResult result = owned != null ? ok()
                : BillingResult.of(BillingResponseCode.ITEM_NOT_OWNED);
        StandInFiles.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Only the listener is checked. Play Billing's build also throws when the context is null
         * or enablePendingPurchases was not called. Here, enablePendingPurchases does nothing and
         * newBuilder drops the context.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
