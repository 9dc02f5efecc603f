package unnamed

/** Restarts of SectionHeader (0), DiscoveredServerRow (1) and CleanerCategoryRow (14). */
@Suppress("UNCHECKED_CAST")
class TwoArgLambdas(private val first: Any?, private val second: Any?, private val changed: Int, private val kind: Int) :
    Function2<UiComposer, Int, Any?> {
    override fun invoke(composer: UiComposer, ignored: Int): Any? {
        when (kind) {
            0 -> SectionHeader(first as String, second as UiModifier, composer, changed or 1)
            1 -> DiscoveredServerRow(first as DiscoveredServer, second as () -> Unit, composer, changed or 1)
            else -> CleanerCategoryRow(first as CategoryResult, second as () -> Unit, composer, changed or 1)
        }
        return Unit
    }
}
