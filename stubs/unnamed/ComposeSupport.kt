// The Java code's names for the UiKit helpers (ComposeSupport): string resources and materialize.
package unnamed

object ComposeSupport {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer) = UiKit.stringResource(id, composer)

    @JvmStatic
    fun formattedStringResource(id: Int, args: Array<Any>, composer: Composer) = UiKit.stringResourceFormatted(id, args, composer)

    @JvmStatic
    fun materializeModifier(composer: Composer, modifier: Modifier) = UiKit.materializeModifier(composer, modifier as UiModifier)
}
