package unnamed;

/** The VIP offer of the plans screen: its price, and whether it can be bought now. */
public final class PlanOffer {
    public final String price;
    public final boolean available;

    public PlanOffer(ProductCatalog catalog, SubscriptionStatus status) {
        Object offer = catalog.offers.isEmpty() ? null : catalog.offers.get(0);
        this.price = offer == null ? null : ((com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails) offer).getFormattedPrice();
        this.available = catalog.vip != null && status == SubscriptionStatus.FREE;
    }
}
