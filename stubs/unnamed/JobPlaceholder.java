package unnamed;

/** Stand-in for the value JobCancellationException puts in place of a missing job; it prints as null. */
public final class JobPlaceholder {
    public static final JobPlaceholder INSTANCE = new JobPlaceholder();

    private JobPlaceholder() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
