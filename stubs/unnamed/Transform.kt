// Stand-in for kotlin's FlatteningSequence under the name CompositeSelector gives it: each item is
// transformed and the iterator of the result (from iteratorOf) is walked in turn.
package unnamed

open class Transform(
    private val source: Sequence<Any?>,
    private val transformer: Function1<Any?, Any?>,
    private val iteratorOf: Function1<Any?, Iterator<Any?>>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.flatMap { iteratorOf(transformer(it)).asSequence() }.iterator()
}
