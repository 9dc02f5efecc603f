package unnamed;

/** Stand-in for the GMS RootTelemetryConfiguration: the app-wide telemetry switch and batching. */
public final class RootTelemetryConfig {
    public final int version;
    public final boolean enabled;
    public final boolean timingEnabled;
    public final int batchPeriod;
    public final int maxCalls;

    public RootTelemetryConfig(int version, boolean enabled, boolean timingEnabled, int batchPeriod, int maxCalls) {
        this.version = version;
        this.enabled = enabled;
        this.timingEnabled = timingEnabled;
        this.batchPeriod = batchPeriod;
        this.maxCalls = maxCalls;
    }
}
