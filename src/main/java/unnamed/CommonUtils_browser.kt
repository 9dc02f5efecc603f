@file:JvmMultifileClass
@file:JvmName("CommonUtils")

package unnamed

/** The breadcrumb: a button for each folder on the back stack; clicking one goes back to it. */
fun PathBar(state: ImportUiState, onClick: (Int) -> Unit, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-804587126)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        state.backStack.forEachIndexed { index, entry ->
            composer.startReplaceGroup(index)
            browserButton(entry.displayName, index < state.backStack.size - 1, composer) { onClick(index) }
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> PathBar(state, onClick, modifier, c, changed or 1) }
}
