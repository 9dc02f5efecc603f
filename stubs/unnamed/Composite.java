// Stand-in for datatransport's renamed event store: its two clocks, config, source and schema provider.
package unnamed;

public final class Composite {
    public final Counter2 wallClock;
    public final Counter2 monotonicClock;
    public final Empty config;
    public final Source source;
    public final Supplier schema;

    public Composite(Counter2 wallClock, Counter2 monotonicClock, Empty config, Source source, Supplier schema) {
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.config = config;
        this.source = source;
        this.schema = schema;
    }
}
