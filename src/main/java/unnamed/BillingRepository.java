package unnamed;

import android.content.Context;

/**
 * The app's billing (AppGraph.billing): one VipBillingManager, its feature gates and its product catalogue.
 * It connects to the store at once so that the plans screen gets the offers and owned purchases.
 */
public final class BillingRepository {
    public final VipBillingManager billing;
    public final UpgradeManager upgrades;
    public final BillingConnection connection;

    public BillingRepository(Context context) {
        this.billing = new VipBillingManager(context, new PrefsHolder(context));
        this.upgrades = new UpgradeManager(billing);
        this.connection = new BillingConnection(billing);
        billing.connectionRequested = true;
        billing.billingClient.startConnection(new ConnectionCallback(billing, 6));
    }
}
