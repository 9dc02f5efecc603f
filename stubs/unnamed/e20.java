package unnamed;

/** Stand-in for the Kotlin runtime's renamed Iterable.asSequence() that the decompiled code calls e20. */
public final class e20 extends IterableSequence {
    public e20(Iterable source, int kind) {
        super(source, kind);
    }
}
