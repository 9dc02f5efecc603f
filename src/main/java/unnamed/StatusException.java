/*
 * A final ApiStatusException that only wraps a Status and adds nothing to its parent.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusException extends ApiStatusException {
    public StatusException(Status var1) {
        super(var1);
    }
}
