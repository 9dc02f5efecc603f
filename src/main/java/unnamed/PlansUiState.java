package unnamed;

import android.app.Activity;

/** The plans screen's state: the status, the picked plan and the offer; buy starts the purchase. */
public final class PlansUiState {
    public final BillingRepository repository;
    public final SubscriptionStatus status;
    public final PlanSelection selection;
    public final PlanOffer offer;

    public PlansUiState(BillingRepository repository, SubscriptionStatus status, PlanSelection selection, PlanOffer offer) {
        this.repository = repository;
        this.status = status;
        this.selection = selection;
        this.offer = offer;
    }

    public final void buy(Activity activity) {
        repository.billing.launchPurchase(activity);
    }
}
