// Stand-in for the material icon the Kotlin code calls as NavIcons (Filled.KeyboardArrowRight, the back arrow): a named VectorIcon
// without paths, since nothing is drawn here.
package unnamed

object NavIcons {
    private val icon = VectorBuilder("Filled.KeyboardArrowRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun chevron(): VectorIcon = icon

    private val arrowBack = VectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    /** The back arrow (AutoMirrored.Filled.ArrowBack). */
    @JvmStatic
    fun back(): VectorIcon = arrowBack
}
