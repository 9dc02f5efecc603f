// Stand-in for Play Billing 8's BillingClient. There is no Play Store here: the store it talks to answers
// unpaid (nothing can be bought, no purchase exists). Only a test may put another Store in place, by code in
// the tests. Listeners are answered at once, on the calling thread, except the purchase a billing flow ends
// with, which arrives later on the main thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    /** What the client asks the store. */
    public interface Store {
        List<ProductDetails> products();

        /** Buys the product; null when it cannot be bought. */
        Purchase buy(ProductDetails product);

        List<Purchase> purchases();

        boolean acknowledge(String purchaseToken);
    }

    /** The store of this machine: no product can be bought and no purchase exists. */
    public static final Store UNPAID = new Store() {
        public List<ProductDetails> products() {
            return Collections.emptyList();
        }

        public Purchase buy(ProductDetails product) {
            return null;
        }

        public List<Purchase> purchases() {
            return Collections.emptyList();
        }

        public boolean acknowledge(String purchaseToken) {
            return false;
        }
    };

    public static Store store = UNPAID;

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        /**
         * Play Billing's build also throws unless pending purchases were enabled; this stub checks
         * only the listener.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Play Billing binds to the Play Store service and may fail or disconnect later; this stub
     * never calls onBillingServiceDisconnected.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            for (ProductDetails candidate : store.products()) {
                if (candidate.getProductId().equals(product.productId)) found.add(candidate);
            }
        }
        responseListener.onProductDetailsResponse(result(), new QueryProductDetailsResult(found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(), ready ? store.purchases() : Collections.emptyList());
    }

    /**
     * Only the first product is used, and the activity and offer token are ignored; Play Billing
     * shows its purchase screen in the given activity.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result();
        ProductDetails product = params.productDetailsParamsList.get(0).productDetails;
        for (Purchase owned : store.purchases()) {
            if (owned.getProducts().contains(product.getProductId())) {
                return BillingResult.of(BillingResponseCode.ITEM_ALREADY_OWNED);
            }
        }
        Purchase purchase = store.buy(product);
        if (purchase == null) return BillingResult.of(BillingResponseCode.ITEM_UNAVAILABLE);
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPurchasesUpdated(BillingResult.of(BillingResponseCode.OK), Collections.singletonList(purchase)));
        return BillingResult.of(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean done = ready && store.acknowledge(params.purchaseToken);
        responseListener.onAcknowledgePurchaseResponse(done ? result() : BillingResult.of(ready ? BillingResponseCode.ITEM_NOT_OWNED : BillingResponseCode.SERVICE_DISCONNECTED));
    }

    private BillingResult result() {
        return BillingResult.of(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }
}
