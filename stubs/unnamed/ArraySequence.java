package unnamed;

/** Stand-in for the Kotlin runtime's renamed Array.asSequence() (see ListsKt.asSequence). */
public final class ArraySequence extends IterableSequence {
    public ArraySequence(Object[] items) {
        super(java.util.Arrays.asList(items), 0);
    }
}
