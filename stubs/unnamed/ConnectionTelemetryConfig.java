package unnamed;

/** Stand-in for the GMS ConnectionTelemetryConfiguration: which methods a connection reports, and how often. */
public final class ConnectionTelemetryConfig {
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int[] includedMethods;
    public final int[] excludedMethods;
    public final int maxCalls;

    public ConnectionTelemetryConfig(boolean enabled, boolean timingEnabled, int[] includedMethods,
            int[] excludedMethods, int maxCalls) {
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.includedMethods = includedMethods;
        this.excludedMethods = excludedMethods;
        this.maxCalls = maxCalls;
    }
}
