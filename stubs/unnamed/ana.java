package unnamed;

/** Stand-in for the renamed GMS measurement service: f is its logger. */
public final class ana {
    public final tja f;

    public ana(tja logger) {
        this.f = logger;
    }

    /** Checks that a component was made before use. */
    public static void g(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
