// Stand-in for the ad-quality SDK's renamed session with one ad SDK.
package unnamed;

public class Session {
    public final String uri;
    public final SessionConfig config;
    public final boolean skipExpired;

    public Session() {
        this(null, null, false);
    }

    public Session(String uri, SessionConfig config, boolean skipExpired) {
        this.uri = uri;
        this.config = config;
        this.skipExpired = skipExpired;
    }
}
