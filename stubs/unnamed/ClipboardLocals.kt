// Stand-in for Compose's LocalClipboardManager (ClipboardLocals.localClipboard): one clipboard for the app.
package unnamed

object ClipboardLocals {
    private val clipboard = ClipboardAccess()

    @JvmField
    val localClipboard = CompositionLocal { clipboard }
}
