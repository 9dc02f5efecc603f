// Stand-in for the ad-quality SDK's renamed session settings.
package unnamed;

public class SessionConfig {
}
