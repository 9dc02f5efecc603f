package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.sequences.TransformingSequence that the decompiled code calls Transformed. */
public final class Transformed extends TransformingSequence {
    public Transformed(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transformer) {
        super(source, transformer);
    }
}
