package unnamed;

/** What VIP unlocks. */
public enum PremiumFeature {
    NO_ADS,
    UNLIMITED_SERVERS,
    UNLIMITED_VAULT,
    TRANSFER_BACKGROUND
}
