// Stands in for the Kotlin runtime's renamed sequence over an iterator (Iterator.asSequence()), iterable once.
package unnamed

class ItemSequence(private val source: Iterator<Any?>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source
}
