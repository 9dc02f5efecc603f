/*
 * Calls OverlayHostContainer when kind is 4 and OverlayHost for every other kind, passing the
 * stored modifier and content.
 */
package unnamed

/** Restarts of OverlayHostContainer (4) and OverlayHost (5). */
class ContentLambdas(private val modifier: UiModifier, private val content: ComposableBlock, private val changed: Int, private val kind: Int, marker: Byte) :
    Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        // The stored flags get bit 0 set, and the int passed in is ignored.
        if (kind == 4) OverlayHostContainer(modifier, content, composer, changed or 1) else OverlayHost(modifier, content, composer, changed or 1)
        return Unit
    }
}
