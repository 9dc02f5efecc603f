// Stands in for the Kotlin runtime's renamed kotlin.sequences.FlatteningSequence: each item is transformed and the
// result's iterator (from iteratorOf) is walked in turn.
package unnamed

class FlatMapSequence(
    private val source: Sequence<Any?>,
    private val transformer: Function1<Any?, Any?>,
    private val iteratorOf: Function1<Any?, Iterator<Any?>>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.flatMap { iteratorOf(transformer(it)).asSequence() }.iterator()
}
