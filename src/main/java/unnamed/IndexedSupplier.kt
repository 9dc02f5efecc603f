package unnamed

/** Lazy values' initializers; [kind] selects one. 11: the transfer service's routes holder over the app's repository. */
class IndexedSupplier(private val kind: Int) : lb3 {
    override fun invoke(): Any? = when (kind) {
        11 -> FileWebRoutes(AppGraph.fileSource())
        else -> throw IllegalStateException("IndexedSupplier kind $kind")
    }
}
