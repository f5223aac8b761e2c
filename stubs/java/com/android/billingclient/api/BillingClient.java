// Stand-in for Play Billing's client (billing 3.x API; not served outside Google's repository). No payment can be
// made here: the purchase screen answers that the user did not pay (USER_CANCELED). Only a test's own call,
// setPaidForTest(true), makes it answer a purchase of the product (purchase time, order and token made then).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds without a listener or enablePendingPurchases, where the library's build throws
         * IllegalArgumentException.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    private static volatile boolean paid;
    private final PurchasesUpdatedListener listener;
    private final List<Purchase> owned = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** For tests only: whether the purchase screen's user pays. */
    public static void setPaidForTest(boolean pays) {
        paid = pays;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) details.add(new SkuDetails(sku, params.type));
        // Answers at once on the caller's thread, with details for any sku asked; the library
        // answers later on the main thread, and only for products it knows.
        responseListener.onSkuDetailsResponse(new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED, ""),
                ready ? details : null);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // A refusal is returned here and the listener never hears of it; the library reports a
        // cancel through onPurchasesUpdated.
        if (!paid) return new BillingResult(BillingResponseCode.USER_CANCELED, "not paid");
        JSONObject json = new JSONObject();
        try {
            json.put("orderId", "GPA." + UUID.randomUUID());
            json.put("productId", params.skuDetails.getSku());
            json.put("purchaseTime", System.currentTimeMillis());
            json.put("purchaseState", 0);
            json.put("purchaseToken", UUID.randomUUID().toString());
            json.put("obfuscatedAccountId", params.accountId);
            json.put("obfuscatedProfileId", params.profileId);
            Purchase purchase = new Purchase(json.toString(), "");
            owned.add(purchase);
            List<Purchase> purchases = new ArrayList<>(Collections.singletonList(purchase));
            // the purchase screen's user pays a moment after it opened (the app is told once the flow is under way)
            Thread pay = new Thread(() -> {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException ignored) {
                }
                new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases));
            }, "PurchaseScreen");
            pay.setDaemon(true);
            pay.start();
        } catch (JSONException e) {
            return new BillingResult(BillingResponseCode.ERROR, e.toString());
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // Answers only purchases made by this client object, of any type and even when not
        // connected, unlike the library's store query.
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>(owned));
    }
}
