// Stand-in for the material icon the Kotlin code calls as ServerIcons.server (Outlined.Dns): a named VectorIcon
// without paths, since nothing is drawn here.
package unnamed

object ServerIcons {
    private val icon = VectorBuilder("Outlined.Dns", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun server(): VectorIcon = icon
}
