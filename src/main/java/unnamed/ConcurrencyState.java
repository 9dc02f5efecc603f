/*
 * A per-instance atomic start flag and counter that threads can update without locks, plus one
 * shared g5b built with 2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class ConcurrencyState {
    public static final g5b POOL_SIZE = new g5b(2);
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicInteger counter = new AtomicInteger(0);
}
