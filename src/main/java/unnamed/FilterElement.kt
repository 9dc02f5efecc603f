/*
 * Modifier element that builds a FilterNode holding the given predicate, and on update writes the
 * new predicate into the existing node.
 */
package unnamed

private class FilterElement(
    private val predicate: ArgHandler,
) : ModifierNodeElement<FilterNode>() {
    override fun create(): FilterNode =
        FilterNode().also { it.predicate = predicate }

    override fun update(node: FilterNode) {
        node.predicate = predicate
    }

    // Equality is by the predicate's identity.
    override fun equals(other: Any?): Boolean =
        this === other || other is FilterElement && predicate === other.predicate

    /**
     * Consistent with equals, since identical predicates give equal hashes.
     */
    override fun hashCode(): Int = predicate.hashCode()
}
