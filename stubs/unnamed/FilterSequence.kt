// Stands in for the Kotlin runtime's renamed kotlin.sequences.FilteringSequence under the name TransferService gives it
// (FilteringSequence under the FTP store's).
package unnamed

class FilterSequence(source: Sequence<Any?>, sendWhen: Boolean, predicate: Function1<Any?, Any?>) :
    FilteringSequence(source, sendWhen, predicate)
