package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the Compose runtime's packed pool counter: a count in the low bits, the owning slot id in bits 27-30. */
public class BoundedCounter extends AtomicInteger {
    public BoundedCounter(int initial) {
        super(initial);
    }
}
