package unnamed;

/** Stand-in for the GMS telemetry message: one record with the batching settings it goes out under. */
public final class TelemetryMessage {
    public final MethodInvocationRecord record;
    public final int version;
    public final int batchPeriod;
    public final int maxCalls;

    public TelemetryMessage(MethodInvocationRecord record, int version, int batchPeriod, int maxCalls) {
        this.record = record;
        this.version = version;
        this.batchPeriod = batchPeriod;
        this.maxCalls = maxCalls;
    }
}
