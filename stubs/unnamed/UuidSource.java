package unnamed;

import java.util.UUID;

/** Stand-in for the tracing library's trace id source: random UUIDs. */
public final class UuidSource {
    public static final UuidSource INSTANCE = new UuidSource();

    public UUID next() {
        return UUID.randomUUID();
    }
}
