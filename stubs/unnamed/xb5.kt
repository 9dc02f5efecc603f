// Stand-in for Compose's Modifier.Node under its renamed name xb5: the base of a modifier chain's
// nodes.
package unnamed

abstract class xb5
