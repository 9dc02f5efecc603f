/*
 * Draws the import browser's header and keeps the typed folder name in remembered state across
 * recompositions. It skips its body when the composer allows. When the composer returns a scope,
 * it registers a block that re-runs the header with bit 1 forced.
 */
@file:JvmName("ImportComposables")

package unnamed

import com.aldemex.filemanager.R

/** The browser's header: the folder shown, its last message, back up the stack, and a new folder's name with the button that creates it. */
fun ImportHeader(uiState: ImportUiState, onBack: () -> Unit, onConfirm: (String) -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1456771205)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // Back is enabled only when the stack holds more than the current folder, so a size of 2
        // allows one step back.
        browserButton(UiKit.stringResource(R.string.common_back, composer), uiState.backStack.size > 1, composer, onBack)
        browserText(uiState.backStack.lastOrNull()?.displayName ?: "", composer)
        uiState.message?.let { browserText(it.resolve(composer.consume(AndroidLocals.localContext) as android.content.Context), composer) }
        if (uiState.isSelectionMode()) browserText(UiKit.stringResource(R.string.common_selected, composer).format(uiState.selectedIds.size), composer)
        // The first composition finds the empty sentinel, then creates and stores the name state,
        // so typed text survives recomposition.
        var holder = composer.rememberedValue()
        if (holder === ComposerDefaults.Empty) {
            holder = CommonKit.mutableStateOf("")
            composer.updateRememberedValue(holder)
        }
        val name = holder as MutableValue
        val label = UiKit.stringResource(R.string.browser_folder_name, composer)
        TextFieldKit.outlinedTextField(name.value as String, { name.value = it }, null, false, null,
            { c: UiComposer, _: Int -> browserText(label, c) }, null, null, false, null, null, null, true,
            1, 1, null, null, composer, 0, 0, 0)
        // Creating needs a current folder, and the field is cleared after onConfirm so the next
        // name starts empty.
        browserButton(UiKit.stringResource(R.string.browser_create_folder, composer), uiState.currentUri() != null, composer) {
            onConfirm(name.value as String)
            name.value = ""
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> ImportHeader(uiState, onBack, onConfirm, c, changed or 1) }
}
