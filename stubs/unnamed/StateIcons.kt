// Stand-in for the material icon the Kotlin code calls as StateIcons.emptyState (Outlined.Inbox): a named VectorIcon
// without paths, since nothing is drawn here.
package unnamed

object StateIcons {
    private val icon = VectorBuilder("Outlined.Inbox", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun emptyState(): VectorIcon = icon
}
