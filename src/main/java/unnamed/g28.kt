/*
 * Creates and updates ValueSpec nodes that hold a ValueProvider. Equality is by provider identity,
 * so a distinct provider instance always counts as a change.
 */
package unnamed

internal class ValueSpecFactory(
    val source: ValueProvider,
) : dc5() {
    override fun a(): ElementNode {
        return ValueSpec(source)
    }

    override fun d(node: ElementNode) {
        (node as ValueSpec).source = source
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueSpecFactory) return false
        return source === other.source
    }

    override fun hashCode(): Int {
        return source.hashCode()
    }

}
