// Stand-in for the renamed Compose pointer input handler: the toolkit's PointerInputEventHandler.
package unnamed

typealias SuspendFunction2 = androidx.compose.ui.input.pointer.PointerInputEventHandler
