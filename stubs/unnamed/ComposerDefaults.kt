// Stand-in for Composer.Empty: the value rememberedValue returns for a slot not yet written.
package unnamed

object ComposerDefaults {
    @JvmField
    val Empty = Any()
}
