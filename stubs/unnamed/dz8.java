package unnamed;

/** Stand-in for Firebase Installations' renamed token check: a token ending within the next hour counts as expired. */
public final class dz8 {
    public final Clock clock;

    public dz8(Clock clock) {
        this.clock = clock;
    }

    public boolean a(gb0 entry) {
        String token = entry.c;
        if (token == null || token.isEmpty()) {
            return true;
        }
        long nowSeconds = clock.now() / 1000;
        return entry.f + entry.e < nowSeconds + 3600;
    }
}
