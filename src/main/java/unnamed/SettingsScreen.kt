/*
 * Draws the settings screen as a restartable composable. It gets the settings view model from the
 * current store owner, collects its state, and emits one control per setting that writes back at
 * once. Choice settings use button rows, flags use switches and the port uses a text field. onBack
 * is only passed on to the restart block.
 */
package unnamed

import com.aldemex.filemanager.R

/** The settings destination: theme, listing, delete and Wi-Fi transfer settings; each change is stored at once. */
fun SettingsScreen(onBack: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1150622306)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        // Without a view model store owner there is nowhere to keep the view model, so the screen
        // fails with an error instead of drawing.
        val owner = ViewModelOwners.current(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel = AppKit.viewModel(SettingsViewModel::class, owner, SettingsViewModel.factory(), SharedDefaults.creationExtras(owner), composer) as SettingsViewModel
        val state = ModifierKit.collectAsState(viewModel.state, composer).value as PrivacyState
        // The label array needs one id for each entry; a shorter array would throw when choices
        // indexes it.
        choices(R.string.settings_theme, ThemeMode.entries, state.themeMode, intArrayOf(R.string.settings_theme_system, R.string.settings_theme_light, R.string.settings_theme_dark), composer) { mode ->
            viewModel.update { it.copy(themeMode = mode) }
        }
        // setFlag passes the switch value with a mode number that FlagCopier maps to one field, so
        // each number must stay paired with the switch it sits beside.
        switch(R.string.settings_dynamic_color, state.dynamicColor, composer) { on -> viewModel.setFlag(on, 7) }
        choices(R.string.settings_view, ViewMode.entries, state.viewMode, intArrayOf(R.string.settings_view_list, R.string.settings_view_grid), composer) { mode ->
            viewModel.update { it.copy(viewMode = mode) }
        }
        choices(R.string.settings_sort, SortOrder.entries, state.sortOrder,
            intArrayOf(R.string.settings_sort_name, R.string.settings_sort_size, R.string.settings_sort_date, R.string.settings_sort_type), composer) { order ->
            viewModel.update { it.copy(sortOrder = order) }
        }
        switch(R.string.settings_sort_descending, state.sortDescending, composer) { on -> viewModel.setFlag(on, 4) }
        switch(R.string.settings_show_hidden, state.showHiddenFiles, composer) { on -> viewModel.setFlag(on, 9) }
        // compactView and openExternally are written with a direct copy rather than setFlag.
        switch(R.string.settings_compact_view, state.compactView, composer) { on -> viewModel.update { it.copy(compactView = on) } }
        switch(R.string.settings_open_externally, state.openExternally, composer) { on -> viewModel.update { it.copy(openExternally = on) } }
        switch(R.string.settings_confirm_delete, state.confirmOnDelete, composer) { on -> viewModel.setFlag(on, 6) }
        switch(R.string.settings_use_trash, state.useTrash, composer) { on -> viewModel.setFlag(on, 8) }
        // The field shows the stored number. setTransferPort keeps at most five digits and ignores
        // text with none, so clearing the field leaves the old port in state.
        TextFieldKit.outlinedTextField(state.transferPort.toString(), viewModel::setTransferPort, null, false, null,
            { c: UiComposer, _: Int -> label(UiKit.stringResource(R.string.settings_transfer_port, c), c) }, null, null, false, null, null, null, true,
            1, 1, null, null, composer, 0, 0, 0)
        switch(R.string.settings_transfer_uploads, state.transferAllowUploads, composer) { on -> viewModel.setFlag(on, 2) }
        switch(R.string.settings_transfer_deletes, state.transferAllowDelete, composer) { on -> viewModel.setFlag(on, 5) }
        switch(R.string.settings_transfer_background, state.transferKeepInBackground, composer) { on -> viewModel.setFlag(on, 3) }
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block redraws with the same callback and changed or 1, which forces the body to
    // run.
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> SettingsScreen(onBack, c, changed or 1) }
}

private fun switch(label: Int, checked: Boolean, composer: UiComposer, onChange: (Boolean) -> Unit) =
    UiKit.switchRow(UiKit.stringResource(label, composer), checked, { onChange(it as Boolean) }, null, null, null, false, composer, 0, 120)

/** A heading and one button for each value; the current value's button is disabled. */
private fun <T> choices(heading: Int, values: List<T>, current: T, labels: IntArray, composer: UiComposer, onChoose: (T) -> Unit) {
    label(UiKit.stringResource(heading, composer), composer)
    // Each button gets its own replace group keyed by its index, so the groups stay matched to
    // their values across recompositions.
    values.forEachIndexed { index, value ->
        composer.startReplaceGroup(index)
        val text = UiKit.stringResource(labels[index], composer)
        Widgets.textButton({ onChoose(value) }, null, value != current, null, null, null, { _: Any?, c: UiComposer, _: Int -> label(text, c) }, composer, 0, 506)
        composer.end(false)
    }
}

private fun label(text: String, composer: UiComposer) =
    TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
