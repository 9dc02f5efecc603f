// Stand-in for the material icon the Kotlin code calls as MediaIcons.image (Outlined.Image): a named VectorIcon
// without paths, since nothing is drawn here.
package unnamed

object MediaIcons {
    private val icon = VectorBuilder("Outlined.Image", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun image(): VectorIcon = icon
}
