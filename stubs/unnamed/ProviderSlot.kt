// Stand-in for the renamed Compose NestedScrollDispatcher: the node that owns it, its parent, scope and scope key.
package unnamed

class ProviderSlot {
    @JvmField var owner: ProvidedNode? = null
    @JvmField var parent: Any? = null
    @JvmField var value: Any? = null
    @JvmField var key: Any? = Equality.emptyKey
}
