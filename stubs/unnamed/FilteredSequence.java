package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.sequences.FilteringSequence that the decompiled code calls FilteredSequence. */
public final class FilteredSequence extends FilteringSequence {
    public FilteredSequence(kotlin.sequences.Sequence source, boolean sendWhen, kotlin.jvm.functions.Function1 predicate) {
        super(source, sendWhen, predicate);
    }
}
