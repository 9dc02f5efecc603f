package unnamed;

import java.io.IOException;

/** Stands in for OkHttp's renamed helper that throws the IOException of a canceled call. */
public final class IoFailures {
    public static void raise(String message) throws IOException {
        throw new IOException(message);
    }
}
