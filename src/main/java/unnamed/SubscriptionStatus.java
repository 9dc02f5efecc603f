package unnamed;

/** The user's VIP status as the plans screen shows it. */
public enum SubscriptionStatus {
    FREE,
    PENDING,
    VIP;

    public static SubscriptionStatus of(VipUiState state) {
        return state.isVip ? VIP : state.pending ? PENDING : FREE;
    }
}
