package unnamed;

import java.util.UUID;

/** Stand-in for the tracing library's trace id text: the UUID in hex, no dashes. */
public final class TraceIds {
    private TraceIds() {
    }

    public static String format(UUID id) {
        return String.format("%016x%016x", id.getMostSignificantBits(), id.getLeastSignificantBits());
    }
}
