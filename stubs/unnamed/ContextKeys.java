package unnamed;

/** Stand-in for the renamed holder of kotlinx's context keys. */
public final class ContextKeys {
    public static final kotlinx.coroutines.Job.Key JOB = kotlinx.coroutines.Job.Key;

    private ContextKeys() {
    }
}
