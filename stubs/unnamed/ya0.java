package unnamed;

/** Stand-in for Firebase Installations' renamed token result: the token, its lifetime and its creation time. */
public final class ya0 {
    public final long expiresInSeconds;
    public final long createdAtSeconds;
    public final String token;

    public ya0(long expiresInSeconds, long createdAtSeconds, String token) {
        this.expiresInSeconds = expiresInSeconds;
        this.createdAtSeconds = createdAtSeconds;
        this.token = token;
    }
}
