package unnamed;

/** Stand-in for the GMS RootTelemetryConfigManager: the one place the root telemetry config is kept (none until set). */
public final class TelemetryConfigManager {
    private static final TelemetryConfigManager INSTANCE = new TelemetryConfigManager();
    public volatile Object config;

    public static TelemetryConfigManager getInstance() {
        return INSTANCE;
    }
}
