// Stand-in for rememberSaveable as the Kotlin code calls it (SaveableKit): the value is kept while
// the inputs stay equal; nothing outlives the activity here.
package unnamed

object SaveableKit {
    /** The key the overlay's saved state is kept under. */
    const val overlayKey = "overlay"

    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any?, composer: Composer): Any? {
        composer.startReplaceGroup(-1085516150)
        var changed = false
        for (input in inputs) changed = composer.changed(input) or changed
        var value = composer.rememberedValue()
        if (changed || value === ComposerDefaults.Empty) {
            value = init()
            composer.updateRememberedValue(value)
        }
        composer.end(false)
        return value
    }
}
