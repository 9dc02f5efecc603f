package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The feature gates: every premium feature is open only once the VIP purchase is granted. */
public final class UpgradeManager {
    public final VipBillingManager billing;
    /** The premium feature whose prompt is up, or null. */
    public final MutableStateFlow capState = StateFlowKt.MutableStateFlow(null);

    public UpgradeManager(VipBillingManager billing) {
        this.billing = billing;
    }

    public final boolean hasFeature(PremiumFeature feature) {
        return billing.isVip();
    }
}
