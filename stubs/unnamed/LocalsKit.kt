// Stand-in for CompositionLocalProvider as the Kotlin code calls it (LocalsKit.provideLocals).
package unnamed

object LocalsKit {
    /** The material Outlined.VideoFile icon (a named VectorIcon; nothing is drawn). */
    private val video = VectorBuilder("Outlined.VideoFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96).build()

    @JvmStatic
    fun videoIcon(): VectorIcon = video

    @JvmStatic
    fun provideLocals(values: Array<out ProvidedValue>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1350970552)
        composer.provide(values)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.end(false)
    }
}
