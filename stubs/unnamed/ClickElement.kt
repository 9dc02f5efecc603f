// Stand-in for Compose's clickable modifier element: the handler a clicked node runs.
package unnamed

class ClickElement(val enabled: Boolean, val onClick: () -> Unit)
