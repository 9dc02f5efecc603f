package unnamed;

/** Stand-in for the Kotlin runtime's sentinel holder: B marks a lazy value not yet computed. */
public final class tp0 {
    public static final Object B = new Object();

    private tp0() {
    }
}
