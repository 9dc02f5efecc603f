// Stand-in for the modifier node with a scale (DefaultSpec), as DefaultSpecFactory sets it.
package unnamed

class DefaultSpec : xb5() {
    var scale = 1f
}
