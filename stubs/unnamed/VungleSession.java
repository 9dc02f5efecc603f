// Stand-in for the ad-quality SDK's renamed session with the Vungle SDK, named after it.
package unnamed;

public class VungleSession extends Session {
    public final String name;

    public VungleSession(String name) {
        this.name = name;
    }
}
