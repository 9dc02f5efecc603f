/*
 * Re-runs one of two composables, chosen by kind, with three captured values when the composer
 * restarts the group.
 */
package unnamed

/** Restarts of CleanerScreen and SheetHeader (kind 0). */
@Suppress("UNCHECKED_CAST")
class FlagLambdas(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val kind: Int) :
    Function2<UiComposer, Int, Any?> {
    /**
     * This constructor always selects kind 1, the CleanerScreen restart.
     */
    constructor(onBack: () -> Unit, onOpenFile: () -> Unit, showBack: Boolean, changed: Int) : this(onBack, onOpenFile, showBack, changed, 1)

    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        if (kind == 0) {
            // Setting bit 1 of changed makes the restarted call run its body rather than skip it.
            SheetHeader(first as AddServerStep, second as Boolean, third as () -> Unit, composer, changed or 1)
        } else {
            CleanerScreen(first as () -> Unit, second as () -> Unit, third as Boolean, composer, changed or 1)
        }
        return Unit
    }
}
