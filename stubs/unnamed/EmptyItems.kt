// Stands in for the Kotlin runtime's renamed EmptyList.
package unnamed

object EmptyItems : List<Any?> by emptyList()
