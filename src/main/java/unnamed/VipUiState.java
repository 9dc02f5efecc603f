package unnamed;

/**
 * What the VIP screen shows: whether VIP is granted, the price of the VIP product, whether the store
 * answered with it, whether a purchase is under way or pending, and a message.
 */
public final class VipUiState {
    public final boolean isVip;
    public final String price;
    public final boolean storeReady;
    public final boolean purchasing;
    public final boolean pending;
    public final ErrorMessage2 message;

    public VipUiState(boolean isVip, String price, boolean storeReady, boolean purchasing, boolean pending, ErrorMessage2 message) {
        this.isVip = isVip;
        this.price = price;
        this.storeReady = storeReady;
        this.purchasing = purchasing;
        this.pending = pending;
        this.message = message;
    }

    /** Copies state; each set bit of mask keeps that field (bit 0 isVip ... bit 5 message) from state. */
    public static VipUiState copy(VipUiState state, boolean isVip, String price, boolean storeReady, boolean purchasing, boolean pending, ErrorMessage2 message, int mask) {
        return new VipUiState((mask & 1) != 0 ? state.isVip : isVip, (mask & 2) != 0 ? state.price : price,
                (mask & 4) != 0 ? state.storeReady : storeReady, (mask & 8) != 0 ? state.purchasing : purchasing,
                (mask & 16) != 0 ? state.pending : pending, (mask & 32) != 0 ? state.message : message);
    }
}
