package unnamed;

/**
 * Stand-in for datatransport's Clock (the time source of the scheduler config and event store): kind 26 the
 * wall clock, kind 25 the monotonic clock since boot.
 */
public class Counter2 {
    private final int kind;

    public Counter2(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        switch (kind) {
            case 25:
                return android.os.SystemClock.elapsedRealtime();
            case 26:
                return System.currentTimeMillis();
            default:
                throw new IllegalStateException("Counter2 kind " + kind);
        }
    }
}
