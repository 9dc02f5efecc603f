// Stand-in for the renamed Compose suspending pointer input node: the key and handler its element sets.
package unnamed

class KeyedSuspendNode {
    lateinit var scope: NodeScope
    lateinit var action: SuspendFunction2
}
