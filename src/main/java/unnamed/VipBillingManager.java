/*
 * Sells a one-time in-app product that unlocks VIP status through Google Play Billing. The VIP
 * flag is saved under is_vip in shared preferences and mirrored in a VipUiState held by a mutable
 * state holder, which is exposed read-only as vipFlow. Every state change swaps in a copy using
 * compareAndSet in a retry loop. launchPurchase needs productDetails. While that is null it shows
 * a store-unavailable message and either queries products or connects the client once.
 * queryProducts requests the product details and the owned purchases asynchronously.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.aldemex.filemanager.R;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class VipBillingManager {
    public final Set pendingPurchases;

    public final Context appContext;
    public final BillingClient billingClient;
    public final CoroutineScope scope;
    public final PrefsHolder prefs;
    public final MutableStateHolder vipState;
    public final ReadOnlyStateHolder vipFlow;

    /**
     * Stays null until it is assigned; launchPurchase treats null as the store being unavailable.
     */
    public ProductDetails productDetails;
    /**
     * Set the first time launchPurchase starts a connection and never reset by this class's
     * methods, so that path calls startConnection at most once per manager.
     */
    public boolean connectionRequested;


    public VipBillingManager(Context context, PrefsHolder prefs) {
        this.prefs = prefs;
        // Stores the application context, which lives as long as the process, instead of the
        // caller's context.
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
        DispatcherInit dispatchers = DispatcherInit.INSTANCE;
        this.scope = ResourceFactory.create(DispatcherProvider.BACKGROUND.plus(JobFactory.newSupervisor()));
        // Collections.synchronizedSet makes each single add, remove or contains call synchronize
        // on the set. Iterating over it still needs a manual lock on the set, and LinkedHashSet
        // keeps insertion order.
        Set purchases = Collections.synchronizedSet(new LinkedHashSet());
        purchases.getClass();
        this.pendingPurchases = purchases;
        // The initial state takes isVip from the saved is_vip flag, or false if it is absent, so
        // an earlier purchase shows before any query returns.
        this.vipState = ListUtils2.stateOf(new VipUiState(prefs.preferences.getBoolean("is_vip", false), null, false, false, false, null));
        this.vipFlow = InsetsFactory.asReadOnly(this.vipState);
        BillingCallbacks callbacks = new BillingCallbacks(this);
        // enablePendingPurchases for one-time products lets purchases that finish later reach the
        // BillingCallbacks listener, and auto reconnection lets the client restore a dropped
        // service connection.
        BillingClient client = BillingClient.newBuilder(context).setListener(callbacks).enableAutoServiceReconnection().enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        client.getClass();
        this.billingClient = client;
    }

    public final void acknowledgePurchase(Purchase purchase) {
        // Purchases that are already acknowledged are skipped; otherwise the purchase token is
        // sent with CoroutineIntrinsics(19) as the response listener.
        if (purchase.isAcknowledged()) {
            return;
        }
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
        params.getClass();
        CoroutineIntrinsics listener = new CoroutineIntrinsics(19);
        this.billingClient.acknowledgePurchase(params, listener);
    }

    public final void grantVip(ErrorMessage2 errorMessage) {
        // The flag is saved first with apply, which writes to disk asynchronously, and the
        // in-memory state is updated afterwards.
        SharedPreferences.Editor editor = this.prefs.preferences.edit();
        editor.getClass();
        editor.putBoolean("is_vip", true);
        editor.apply();

        MutableStateHolder state;
        Object current;
        VipUiState snapshot;
        // Retries until compareAndSet succeeds against concurrent updates. The new state keeps the
        // previous message when errorMessage is null.
        do {
            state = this.vipState;
            current = state.getValue();
            snapshot = (VipUiState)current;
        } while (!state.compareAndSet(current, VipUiState.copy(snapshot, true, null, false, false, false, errorMessage == null ? snapshot.message : errorMessage, 6)));
    }

    public final boolean isVip() {
        // Reads the in-memory state, not shared preferences.
        return ((VipUiState)this.vipState.getValue()).isVip;
    }

    public final void launchPurchase(Activity activity) {
        ProductDetails productDetails = this.productDetails;
        BillingClient client = this.billingClient;
        MutableStateHolder state = this.vipState;
        // Without product details no billing flow can start: the state gets the store-unavailable
        // message, then products are queried if the client is ready, or else a connection is
        // requested.
        if (productDetails == null) {
            Object current;
            VipUiState snapshot;
            Object[] formatArgs;
            do {
                current = state.getValue();
                snapshot = (VipUiState) current;
                formatArgs = new Object[0];
            } while (!state.compareAndSet(current, VipUiState.copy(snapshot, false, null, false, false, false, new ErrorMessage2(R.string.vip_store_unavailable, ListsKt.toList(formatArgs)), 31)));
            if (client.isReady()) {
                this.queryProducts();
                return;
            }

            // Connect once; products are queried again when the connection is established.
            if (!this.connectionRequested) {
                this.connectionRequested = true;
                client.startConnection(new ConnectionCallback(this, 6));
            }
            return;
        }

        BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
        // When getOneTimePurchaseOfferDetails returns an offer, no offer token is set on the
        // params.
        ProductDetails.OneTimePurchaseOfferDetails offerDetails = productDetails.getOneTimePurchaseOfferDetails();
        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        paramsBuilder.getClass();

        // Without a single offer, use the token of the first listed offer if it is not blank.
        if (offerDetails == null) {
            List offerDetailsList = productDetails.getOneTimePurchaseOfferDetailsList();
            if (offerDetailsList != null) {
                offerDetails = (ProductDetails.OneTimePurchaseOfferDetails) CollectionsKt.firstOrNull(offerDetailsList);

                if (offerDetails != null) {
                    String offerToken = offerDetails.getOfferToken();
                    if (offerToken != null) {
                        if (StringUtilsKt.isBlank(offerToken)) {
                            offerToken = null;
                        }

                        if (offerToken != null) {
                            paramsBuilder.setOfferToken(offerToken);
                        }
                    }

                }
            }
        }

        BillingFlowParams.ProductDetailsParams detailsParams = paramsBuilder.build();
        detailsParams.getClass();
        // The flow is launched with exactly one product in its list.
        BillingFlowParams flowParams = flowBuilder.setProductDetailsParamsList(CollectionOverflowKt.listOf(detailsParams)).build();
        flowParams.getClass();
        BillingResult result = client.launchBillingFlow(activity, flowParams);
        result.getClass();
        switch (result.getResponseCode()) {
            // OK means the billing screen was shown; the purchase result arrives later at the
            // listener set on the client, BillingCallbacks.
            case BillingClient.BillingResponseCode.OK -> {
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, VipUiState.copy((VipUiState) current, false, null, false, true, false, null, 55)));
            }
            // If the item is already owned, the owned in-app purchases are queried instead of
            // showing an error, so the existing purchase is reported to PurchasesCallback.
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                purchasesParams.getClass();
                PurchasesCallback callback = new PurchasesCallback(0, this, false);
                client.queryPurchasesAsync(purchasesParams, callback);
            }
            // Every other response code, user cancellation included, shows the same
            // store-unavailable message used when product details are missing.
            default -> {
                Object current;
                VipUiState snapshot;
                Object[] formatArgs;
                do {
                    current = state.getValue();
                    snapshot = (VipUiState) current;
                    formatArgs = new Object[0];
                } while (!state.compareAndSet(current, VipUiState.copy(snapshot, false, null, false, false, false, new ErrorMessage2(R.string.vip_store_unavailable, ListsKt.toList(formatArgs)), 23)));
            }
        }
    }

    public final void queryProducts() {
        // Requests details for the single in-app product vip_lifetime, with a new BillingCallbacks
        // receiving the result.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(CollectionOverflowKt.listOf(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("vip_lifetime").setProductType("inapp").build()))
                .build();
        params.getClass();

        BillingCallbacks callbacks = new BillingCallbacks(this);
        BillingClient client = this.billingClient;
        client.queryProductDetailsAsync(params, callbacks);
        // Owned in-app purchases are queried in the same call, so an earlier purchase reaches
        // PurchasesCallback without a purchase attempt. The two requests are asynchronous and
        // neither waits for the other.
        QueryPurchasesParams purchasesParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
        purchasesParams.getClass();
        client.queryPurchasesAsync(purchasesParams, new PurchasesCallback(0, this, false));
    }
}
