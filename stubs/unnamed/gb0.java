package unnamed;

/**
 * Stand-in for Firebase Installations' renamed persisted entry: b the registration state (4 =
 * registered), c the auth token, e its lifetime in seconds, f when it was made (epoch seconds).
 */
public final class gb0 {
    public final int b;
    public final String c;
    public final long e;
    public final long f;

    public gb0(int state, String token, long expiresInSeconds, long createdAtSeconds) {
        this.b = state;
        this.c = token;
        this.e = expiresInSeconds;
        this.f = createdAtSeconds;
    }
}
