// Stand-in for the overlay layout's scopes (OverlayScopes): the default scope marker, and a scope
// that provides a new overlay to its content.
package unnamed

object OverlayScopes {
    @JvmField
    val defaultScope = Any()

    @JvmStatic
    fun overlayScope(modifier: UiModifier, content: ComposableBlock, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1976846922)
        val overlay = OverlayKit.rememberOverlay(SaveableKit.overlayKey, composer, 6)
        LocalsKit.provideLocals(arrayOf(HostLocals.overlayLocal provides overlay), { c: Composer, ch: Int -> content.invoke(c, ch) }, composer, 0)
        composer.end(false)
    }
}
