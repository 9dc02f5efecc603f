// Stands in for the Kotlin runtime's renamed lambda Sequence::iterator that FlatteningSequence is given
// (ITERATOR in TransferService, DEFAULT in CompositeSelector).
package unnamed

object SequenceIterators {
    @JvmField
    val ITERATOR: Function1<Any?, Iterator<Any?>> = { (it as Sequence<Any?>).iterator() }

    @JvmField
    val DEFAULT: Function1<Any?, Iterator<Any?>> = ITERATOR
}
