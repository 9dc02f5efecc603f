// Stand-in for the androidx effect composables the Kotlin code calls as EffectKit (BackHandler,
// AnimatedVisibility: the content shows while visible; no animation runs).
package unnamed

object EffectKit {
    /** The motion scheme's spring for [key]: the default effects spring (no bounce, stiffness 1600). */
    @JvmStatic
    fun motionSpec(key: MotionSchemeKey, composer: Composer): AnimSpec = AnimSpec(1.0f, 1600.0f)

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

    @JvmStatic
    fun animatedVisibility(
        visible: Boolean, modifier: UiModifier?, enter: Any?, exit: Any?, label: String?,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        composer.startReplaceGroup(if (visible) 1386011 else 1386012)
        if (visible) content.invoke(null, composer, 0)
        composer.end(false)
    }
}
