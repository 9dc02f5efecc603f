// Stand-in for datatransport's renamed default event store config.
package unnamed;

public final class Empty {
    public static final Empty DEFAULT = new Empty();

    private Empty() {
    }
}
