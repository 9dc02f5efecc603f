/*
 * Modifier element that creates a KeyedSuspendNode holding the scope and action, and on update
 * writes both into the existing node; the key is never passed to the node and serves only in
 * equality here.
 */
package unnamed

private class KeyedSuspendElement(
    private val scope: NodeScope,
    private val action: SuspendFunction2,
    private val key: Any,
) : ModifierNodeElement<KeyedSuspendNode>() {
    override fun create(): KeyedSuspendNode =
        KeyedSuspendNode().also {
            it.scope = scope
            it.action = action
        }

    override fun update(node: KeyedSuspendNode) {
        node.scope = scope
        node.action = action
    }

    // The action takes no part in equality; only scope and key decide it.
    override fun equals(other: Any?): Boolean =
        this === other || other is KeyedSuspendElement &&
            scope === other.scope &&
            key == other.key

    /**
     * Built from key and scope only, the two fields that equals compares.
     */
    override fun hashCode(): Int =
        key.hashCode() + HashCodes.combine(scope.hashCode() * 31, 31, false)
}
