package unnamed;

/** The vault's item limit as the upgrade prompt reads it: whether the upgrade is bought. */
public final class VaultLimitState {
    public final boolean purchased;

    public VaultLimitState(boolean purchased) {
        this.purchased = purchased;
    }
}
