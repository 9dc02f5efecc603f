package unnamed;

/** Stand-in for the Kotlin runtime's renamed kotlin.sequences.TransformingSequence that the decompiled code calls xl8. */
public final class xl8 extends TransformingSequence {
    public xl8(kotlin.sequences.Sequence source, kotlin.jvm.functions.Function1 transformer) {
        super(source, transformer);
    }
}
