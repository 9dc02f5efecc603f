// Stand-in for Compose's LayoutNode: one entry of the plain tree of what a screen shows (a text,
// a button, a row, a switch, a text field...) with its handlers. Nothing is drawn.
package unnamed

class UiNode(var kind: String) {
    var text: String? = null
    var onClick: (() -> Unit)? = null
    var onValueChange: ((Any?) -> Unit)? = null
    var value: Any? = null
    var enabled = true
}
