package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.sequences.FilteringSequence that the decompiled code calls uz2. */
public final class uz2 extends FilteringSequence {
    public uz2(kotlin.sequences.Sequence source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
