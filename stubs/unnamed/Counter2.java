package unnamed;

/** Stand-in for datatransport's Clock (the wall-time source of the scheduler config). */
public interface Counter2 {
    long getTime();
}
