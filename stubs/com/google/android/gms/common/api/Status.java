package com.google.android.gms.common.api;

import unnamed.ConnectionOutcome;

/** Stand-in for GMS Status: d the status code, e its message, g the connection result behind it (if any). */
public final class Status {
    public final int d;
    public final String e;
    public final ConnectionOutcome g;

    public Status(int statusCode, String statusMessage) {
        this(statusCode, statusMessage, null);
    }

    public Status(int statusCode, String statusMessage, ConnectionOutcome connectionResult) {
        this.d = statusCode;
        this.e = statusMessage;
        this.g = connectionResult;
    }

    public int getStatusCode() {
        return d;
    }

    public String getStatusMessage() {
        return e;
    }

    public boolean isSuccess() {
        return d <= 0;
    }
}
