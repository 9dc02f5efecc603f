// Stand-in for CompositionLocalProvider as the Kotlin code calls it (LocalsKit.provideLocals).
package unnamed

object LocalsKit {
    @JvmStatic
    fun provideLocals(values: Array<out ProvidedValue>, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1350970552)
        composer.provide(values)
        content.invoke(composer, (changed shr 3) and 0xe)
        composer.end(false)
    }
}
