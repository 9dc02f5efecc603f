package unnamed

/** Kind 6: expands the [sheet] once its anchors allowed it. */
class SheetTask(private val sheet: SheetController, completion: Any?, kind: Int) : suspend (nq1) -> Any? {
    override suspend fun invoke(scope: nq1): Any? {
        sheet.currentValue = SheetPosition.Expanded
        return Unit
    }
}
