// Stands in for the Kotlin runtime's renamed iterator of a FilteringSequence.
package unnamed

class FilterIterator(sequence: Sequence<Any?>) : Iterator<Any?> by sequence.iterator()
