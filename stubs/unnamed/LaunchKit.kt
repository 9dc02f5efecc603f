// Stand-in for Compose's LaunchedEffect as the Kotlin code calls it (LaunchKit.launchedEffect).
package unnamed

object LaunchKit {
    /** Runs effect in the composition's scope; a changed key cancels it and starts it again. */
    @JvmStatic
    fun launchedEffect(effect: Function2<Any?, Any?, Any?>, composer: Composer, key: Any?) {
        composer.startReplaceGroup(1036442245)
        val changed = composer.changed(key)
        val running = composer.rememberedValue()
        if (changed || running === ComposerDefaults.Empty) {
            composer.updateRememberedValue(LaunchedEffect(composer.host.scope, effect))
        }
        composer.end(false)
    }
}
