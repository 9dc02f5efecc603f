// Stand-in for Compose's ClipboardManager (ClipboardAccess in the code): the text put on the clipboard.
package unnamed

class ClipboardAccess {
    var text: String? = null
}
