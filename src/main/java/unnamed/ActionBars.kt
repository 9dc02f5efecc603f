/*
 * Two composables draw the file browser's action buttons from an ImportUiState snapshot and send
 * taps to a FileOperationViewModel. LeftActions offers select all and clear. RightActions offers
 * clipboard, delete and share for the selection, plus an inline rename field and a details toggle
 * when exactly one entry is selected. Each registers a restart block that re-runs it with bit 1 of
 * changed set.
 */
@file:JvmName("ActionBars")

package unnamed

import com.aldemex.filemanager.R

/** The selection actions: select all and clear. */
fun LeftActions(barState: ImportUiState, actions: FileOperationViewModel, modifier: UiModifier?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1417152342)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // Select all is gated on the folder having entries, and clear on selection mode.
        browserButton(UiKit.stringResource(R.string.common_select_all, composer), barState.entries.isNotEmpty(), composer) { actions.selectAll() }
        browserButton(UiKit.stringResource(R.string.common_clear_selection, composer), barState.isSelectionMode(), composer) { actions.clearPending() }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> LeftActions(barState, actions, modifier, c, changed or 1) }
}

/** The actions on the selection and the clipboard: copy, cut, paste, delete, share, rename and details. */
fun RightActions(modifier: UiModifier?, barState: ImportUiState, controller: FileOperationViewModel, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1730405467)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val selecting = barState.isSelectionMode()
        browserButton(UiKit.stringResource(R.string.browser_copy, composer), selecting, composer) { controller.setClipboard(false) }
        browserButton(UiKit.stringResource(R.string.browser_cut, composer), selecting, composer) { controller.setClipboard(true) }
        val clipboard = ModifierKit.collectAsState(controller.clipboardState, composer).value
        // Paste needs both clipboard content and a current folder to paste into.
        browserButton(UiKit.stringResource(R.string.browser_paste, composer), clipboard != null && barState.currentUri() != null, composer) {
            FileOperationViewModel.pasteClipboard(controller)
        }
        browserButton(UiKit.stringResource(R.string.common_delete, composer), selecting, composer) { FileOperationViewModel.deleteSelected(controller) }
        val context = composer.consume(AndroidLocals.localContext) as android.content.Context
        // Share is gated on at least one selected entry being a file. On click it reads the
        // selection from the view model's current state, not from this composition's snapshot.
        browserButton(UiKit.stringResource(R.string.common_share, composer), barState.getSelectedEntries().any { !it.isDirectory }, composer) {
            ShareHost(context).share(controller.uiState.value.getSelectedEntries())
        }
        // One selected entry can be renamed; an unchanged name starts no rename job.
        val single = barState.getSelectedEntries().singleOrNull()
        if (single != null) {
            // The group is keyed by the entry's URI hash, so selecting another entry starts a
            // fresh group. The name field resets to the new entry's name, and the details panel
            // closes.
            composer.startReplaceGroup(single.uri.hashCode())
            var holder = composer.rememberedValue()
            if (holder === ComposerDefaults.Empty) {
                holder = CommonKit.mutableStateOf(single.name)
                composer.updateRememberedValue(holder)
            }
            val name = holder as MutableValue
            val label = UiKit.stringResource(R.string.browser_new_name, composer)
            TextFieldKit.outlinedTextField(name.value as String, { name.value = it }, null, false, null,
                { c: UiComposer, _: Int -> browserText(label, c) }, null, null, false, null, null, null, true,
                1, 1, null, null, composer, 0, 0, 0)
            browserButton(UiKit.stringResource(R.string.browser_rename, composer), true, composer) {
                val newName = name.value as String
                // FileRenameLambda gets the controller, the entry and the edited name, and is
                // handed to the view model's scope.
                if (newName != single.name) z0a.I(controller.viewModelScope, null, null, FileRenameLambda(controller, single, newName, null, 16), 3)
            }
            var shown = composer.rememberedValue()
            if (shown === ComposerDefaults.Empty) {
                shown = CommonKit.mutableStateOf(false)
                composer.updateRememberedValue(shown)
            }
            val details = shown as MutableValue
            // While the flag is set, FileDetails replaces the details button; its dismiss callback
            // clears the flag and brings the button back.
            if (details.value == true) FileDetails(1, single, { details.value = false }, composer, null)
            else browserButton(UiKit.stringResource(R.string.common_details, composer), true, composer) { details.value = true }
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> RightActions(modifier, barState, controller, c, changed or 1) }
}
