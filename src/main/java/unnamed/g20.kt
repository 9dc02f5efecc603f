/*
 * Creates DefaultSpec nodes whose scale is fixed at 1.4, and resets that scale on every update.
 */
package unnamed

/**
 * Element that creates [DefaultSpec] nodes with a fixed scale of 1.4.
 */
internal class DefaultSpecFactory(
) : dc5() {
    override fun a(): ElementNode {
        return DefaultSpec().apply {
            this.scale = 1.4f
        }
    }

    override fun d(node: ElementNode) {
        (node as DefaultSpec).scale = 1.4f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefaultSpecFactory) return false
        return true
    }

    /**
     * The class has no fields, so every instance is equal and the hash is a constant.
     */
    override fun hashCode(): Int {
        return 1.4f.hashCode() * 31 + false.hashCode()
    }
}
