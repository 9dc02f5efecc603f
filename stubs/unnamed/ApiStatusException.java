package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for GMS ApiException: an exception that carries a call's status. */
public class ApiStatusException extends Exception {
    public final Status status;

    public ApiStatusException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.status = status;
    }
}
