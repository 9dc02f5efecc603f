package unnamed

/** The restart of CleanerTopBar (1), and the overlay host's content (modifier, state, content, overlay, change). */
@Suppress("UNCHECKED_CAST")
class FiveArgLambdas(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?, private val fifth: Any?,
    private val changed: Int, private val kind: Int,
) : Function2<UiComposer, Int, Any?> {
    constructor(modifier: UiModifier, overlayState: MutableValue, content: ComposableBlock, overlay: Any, onOverlayChange: () -> Unit) :
        this(modifier, overlayState, content, overlay, onOverlayChange, 0, 0)

    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        if (kind == 1) {
            CleanerTopBar(first as CleanerUiState, second as () -> Unit, third as () -> Unit, fourth as () -> Unit,
                fifth as CollapsingScrollBehavior, composer, changed or 1)
        } else {
            // Reading the overlay state recomposes the content when the host reports a change.
            (second as MutableValue).value
            (third as ComposableBlock).invoke(composer, 0)
        }
        return Unit
    }
}
