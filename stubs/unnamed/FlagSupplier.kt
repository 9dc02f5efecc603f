// Stand-in for the measurement SDK's renamed lazy supplier of a flag group.
package unnamed

class FlagSupplier(init: () -> Any) {
    val source: Lazy<Any> = lazy(init)

    fun get(): Any = source.value
}
