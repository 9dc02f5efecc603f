// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler: the suspending handler a
// pointer input node runs with itself as receiver.
package androidx.compose.ui.input.pointer

fun interface PointerInputEventHandler {
    suspend operator fun Any.invoke()
}
