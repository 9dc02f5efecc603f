// Stand-in for the material icon the Kotlin code calls as NavIcons.chevron (Filled.KeyboardArrowRight): a named VectorIcon
// without paths, since nothing is drawn here.
package unnamed

object NavIcons {
    private val icon = VectorBuilder("Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun chevron(): VectorIcon = icon
}
