// Stand-in for the androidx effect composables the Kotlin code calls as EffectKit (BackHandler).
package unnamed

object EffectKit {
    /** While enabled, back runs onBack instead of leaving; the latest composed handler wins. */
    @JvmStatic
    fun backHandler(changed: Int, onBack: () -> Unit, composer: Composer, enabled: Boolean) {
        composer.startReplaceGroup(-361453782)
        var entry = composer.rememberedValue()
        if (entry === ComposerDefaults.Empty) {
            entry = BackEntry(enabled, onBack).also { it.host = composer.host }
            composer.updateRememberedValue(entry)
        }
        (entry as BackEntry).enabled = enabled
        entry.handler = onBack
        composer.end(false)
    }
}
