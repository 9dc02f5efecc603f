/*
 * Reports the outcome of one API call for telemetry once its task completes. onComplete checks
 * that the manager and the root telemetry config allow reporting, then looks up the connected
 * client for the key. For a GmsClient it derives status and connection codes from the result, and
 * optional timing from the stored start values. The record and the batching settings go into a
 * TelemetryMessage posted to the manager's handler as message 18. getTelemetryConfigFor applies
 * the per-connection include or exclude list and the call cap.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class TelemetryCallback implements Callable2 {
    public final ApiManager client;
    public final int featureType;
    public final ClientKey clientKey;
    /**
     * Sent as the record's start time when timing is on; a value of 0 or less turns timing off.
     */
    public final long durationMs;
    /**
     * The elapsed-realtime reading at the start; latency is the elapsed realtime at completion
     * minus this value.
     */
    public final long startElapsed;

    public TelemetryCallback(ApiManager var1, int var2, ClientKey var3, long var4, long var6) {
        this.client = var1;
        this.featureType = var2;
        this.clientKey = var3;
        this.durationMs = var4;
        this.startElapsed = var6;
    }

    @Override
    public void onComplete(Event result) {
        if (!this.client.isEnabled()) {
            return;
        }
        RootTelemetryConfig var9 = (RootTelemetryConfig) TelemetryConfigManager.getInstance().config;
        // A missing root config allows reporting with defaults; a present one must be enabled.
        if (var9 == null || var9.enabled) {
            ApiManager var10 = this.client;
            ClientKey var11 = this.clientKey;
            ConnectedClient var22 = (ConnectedClient) var10.clients.get(var11);
            if (var22 != null) {
                ApiClient var12 = var22.client;
                if (var12 instanceof GmsClient) {
                    GmsClient var23 = (GmsClient) var12;
                    boolean var3 = this.durationMs > 0L;
                    int var8 = var23.getGCoreServiceId();
                    int statusCode = 0;
                    int var6;
                    int var7;
                    int var15;
                    if (var9 != null) {
                        // The root config can only turn timing off, never on; the batch period,
                        // call cap and version also come from it.
                        var3 &= var9.timingEnabled;
                        var15 = var9.batchPeriod;
                        var7 = var9.maxCalls;
                        var6 = var9.version;
                        // With connection info and no connection in progress, the connection-level
                        // config replaces the timing flag and the call cap; if it rejects this
                        // feature, nothing is sent.
                        if (var23.hasConnectionInfo() && !var23.isConnecting()) {
                            ConnectionTelemetryConfig var25 = getTelemetryConfigFor(var22, var23, this.featureType);
                            if (var25 == null) {
                                return;
                            }

                            var3 = var25.timingEnabled && this.durationMs > 0L;
                            var7 = var25.maxCalls;
                        }
                    } else {
                        // Without a root config: version 0, cap 100 and batch period 5000.
                        var6 = 0;
                        var7 = 100;
                        var15 = 5000;
                    }

                    var10 = this.client;
                    int connectionCode;
                    // Success gives connection code 0 and status 0; cancellation gives status 100;
                    // an exception that is not an ApiStatusException gives 101. An
                    // ApiStatusException supplies its status code, plus the outcome's error code
                    // when present and -1 otherwise.
                    if (result.isSuccessful()) {
                        connectionCode = 0;
                    } else if (!((EventImpl) result).canceled) {
                        Exception var1 = result.getException();
                        if (!(var1 instanceof ApiStatusException)) {
                            statusCode = 101;
                            connectionCode = -1;
                        } else {
                            Status var13 = ((ApiStatusException) var1).status;
                            statusCode = var13.d;
                            ConnectionOutcome var18 = var13.g;
                            if (var18 != null) {
                                connectionCode = var18.errorCode;
                            } else {
                                connectionCode = -1;
                            }
                        }
                    } else {
                        statusCode = 100;
                        connectionCode = -1;
                    }

                    long startMillis;
                    long endMillis;
                    int latency = -1;
                    // A start elapsed value of 1000 and a reading of 1250 give latency 250. With
                    // timing off, both times are 0 and latency stays -1.
                    if (var3) {
                        startMillis = this.durationMs;
                        long var29 = this.startElapsed;
                        endMillis = System.currentTimeMillis();
                        latency = (int) (SystemClock.elapsedRealtime() - var29);
                    } else {
                        startMillis = 0L;
                        endMillis = 0L;
                    }

                    MethodInvocationRecord var24 = new MethodInvocationRecord(this.featureType, statusCode, connectionCode,
                            startMillis, endMillis, null, null, var8, latency);
                    TelemetryMessage var14 = new TelemetryMessage(var24, var6, var15, var7);
                    Handler var17 = var10.handler;
                    var17.sendMessage(var17.obtainMessage(18, var14));
                }
            }
        }
    }

    /**
     * Returns the connection config only when it exists and is enabled, the feature passes its
     * lists, and the client's call count is below maxCalls.
     */
    public static ConnectionTelemetryConfig getTelemetryConfigFor(ConnectedClient var0, GmsClient var1, int var2) {
        ConnectionTelemetryConfig var6 = var1.getTelemetryConfiguration();
        if (var6 != null && var6.enabled) {
            int[] var5 = var6.includedMethods;
            int var7 = 0;
            // An include list, when present, takes precedence, and the exclude list is then
            // ignored.
            if (var5 != null) {
                // the method has to be listed
                while (true) {
                    if (var7 >= var5.length) {
                        return null;
                    }
                    if (var5[var7] == var2) {
                        break;
                    }
                    var7++;
                }
            } else {
                // Without an include list, a match in the exclude list rejects the feature; with
                // neither list, every feature passes.
                int[] var8 = var6.excludedMethods;
                if (var8 != null) {
                    for (; var7 < var8.length; var7++) {
                        if (var8[var7] == var2) {
                            return null;
                        }
                    }
                }
            }

            // With maxCalls 5, a call count of 5 already fails and gives null.
            if (var0.callCount < var6.maxCalls) {
                return var6;
            }
        }

        return null;
    }
}
