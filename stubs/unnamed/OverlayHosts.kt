// Stand-in for the overlay layout's host helpers (OverlayHosts): a remembered host, and a scope
// that provides a new host to its content.
package unnamed

object OverlayHosts {
    @JvmStatic
    fun rememberHost(onChange: () -> Unit, composer: Composer, changed: Int): OverlayHost {
        var host = composer.rememberedValue()
        if (host === ComposerDefaults.Empty) {
            host = OverlayHost(onChange)
            composer.updateRememberedValue(host)
        }
        return host as OverlayHost
    }

    @JvmStatic
    fun hostScope(modifier: UiModifier, content: ComposableBlock, composer: Composer, changed: Int) {
        composer.startReplaceGroup(-1976997706)
        val host = rememberHost({}, composer, 0)
        LocalsKit.provideLocals(arrayOf(HostLocals.hostLocal provides host), { c: Composer, ch: Int -> content.invoke(c, ch) }, composer, 0)
        composer.end(false)
    }
}
