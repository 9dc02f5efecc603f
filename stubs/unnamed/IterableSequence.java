package unnamed;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's renamed sequence over an Iterable (Iterable.asSequence()). */
public class IterableSequence implements kotlin.sequences.Sequence {
    public final Iterable source;

    public IterableSequence(Iterable source, int kind) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
