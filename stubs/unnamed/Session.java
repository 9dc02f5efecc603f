// Stand-in for the ad-quality SDK's renamed session with one ad SDK.
package unnamed;

public class Session {
}
