// Stands in for the Kotlin runtime's renamed kotlin.sequences.FilteringSequence under the name TransferService uses:
// keeps the items whose predicate result equals sendWhen.
package unnamed

class FilterSequence(
    private val source: Sequence<Any?>,
    private val sendWhen: Boolean,
    private val predicate: Function1<Any?, Any?>,
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate(it) == sendWhen }.iterator()
}
