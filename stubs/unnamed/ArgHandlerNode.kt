// Stand-in for the modifier node that keeps a handler (ArgHandlerNode), as ValueElement sets it.
package unnamed

class ArgHandlerNode : xb5() {
    var handler: ArgHandler? = null
}
