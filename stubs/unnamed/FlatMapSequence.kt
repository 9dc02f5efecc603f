// Stands in for the Kotlin runtime's renamed kotlin.sequences.FlatteningSequence under the name TransferService
// gives it (Transform under CompositeSelector's).
package unnamed

class FlatMapSequence(
    source: Sequence<Any?>,
    transformer: Function1<Any?, Any?>,
    iteratorOf: Function1<Any?, Iterator<Any?>>,
) : Transform(source, transformer, iteratorOf)
