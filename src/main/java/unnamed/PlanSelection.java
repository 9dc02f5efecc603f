package unnamed;

/** The plan picked on the plans screen (the VIP product). */
public final class PlanSelection {
    public final String productId;

    public PlanSelection(String productId) {
        this.productId = productId;
    }
}
