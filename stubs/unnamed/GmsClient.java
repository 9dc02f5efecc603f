package unnamed;

/** Stand-in for the GMS BaseGmsClient: a client bound to a Play services service, with its telemetry settings. */
public abstract class GmsClient implements ApiClient {
    public abstract int getGCoreServiceId();

    public abstract boolean hasConnectionInfo();

    public abstract boolean isConnecting();

    public abstract ConnectionTelemetryConfig getTelemetryConfiguration();
}
