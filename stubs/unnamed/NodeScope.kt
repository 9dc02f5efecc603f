// Stand-in for the renamed Compose key a suspending pointer input element is bound to.
package unnamed

interface NodeScope
