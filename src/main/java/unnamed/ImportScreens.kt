@file:JvmName("ImportScreens")

package unnamed

import com.aldemex.filemanager.R

/** The Files destination: the browser's view model, as the root makes view models, shown by ImportScreenContent. */
fun FilesScreen(onBack: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1309465140)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val owner = ViewModelOwners.current(composer)
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val context = composer.consume(AndroidLocals.localContext) as android.content.Context
        val viewModel = AppKit.viewModel(FileOperationViewModel::class, owner, AppGraph.browserViewModelFactory(context),
            SharedDefaults.creationExtras(owner), composer) as FileOperationViewModel
        val state = ModifierKit.collectAsState(viewModel.uiState, composer).value as ImportUiState
        if (state.backStack.isEmpty()) {
            // The browser opens on the primary storage volume: as StorageManager lists it, else the
            // primary shared storage directory.
            val primary = StorageVolumes.list(context).firstOrNull { it.primary }
            val root = android.os.Environment.getExternalStorageDirectory()
            viewModel.pushEntry(primary?.uri ?: android.net.Uri.fromFile(root), primary?.label ?: root.name)
        }
        ImportScreenContent(state, viewModel, null, composer, 1)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> FilesScreen(onBack, c, changed or 1) }
}

/**
 * The folder browser: header, path bar, the action bars and a row for each entry. Back goes up the
 * back stack while it holds more than one folder.
 */
fun ImportScreenContent(state: ImportUiState, actions: FileOperationViewModel, content: ((UiComposer, Int) -> Unit)?, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-2017343718)
    if (composer.shouldExecute(changed and 1, changed != 0)) {
        val context = composer.consume(AndroidLocals.localContext) as android.content.Context
        EffectKit.backHandler(0, { actions.goBackInStack() }, composer, state.backStack.size > 1)
        ImportHeader(state, { actions.goBackInStack() }, { name: String -> actions.createFolder(name) }, composer, 1)
        PathBar(state, { index: Int -> repeat(state.backStack.size - 1 - index) { actions.goBackInStack() } }, null, composer, 1)
        LeftActions(state, actions, null, composer, 1)
        RightActions(null, state, actions, composer, 1)
        for (entry in state.entries) {
            composer.startReplaceGroup(entry.uri.hashCode())
            // Outside selection mode a click opens the entry; inside it the click toggles the entry's selection.
            browserButton(entry.name, true, composer) {
                // openEntry lists a folder and leaves a file to the screen: with no viewer in the app, another app shows it.
                if (actions.uiState.value.isSelectionMode()) actions.toggleSelection(entry)
                else if (entry.isDirectory) actions.openEntry(entry) else ShareHost(context).view(entry)
            }
            UiKit.switchRow(UiKit.stringResource(R.string.browser_select_entry, composer).format(entry.name), entry.uri in state.selectedIds,
                { actions.toggleSelection(entry) }, null, null, null, false, composer, 0, 120)
            composer.end(false)
        }
        content?.invoke(composer, 1)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> ImportScreenContent(state, actions, content, c, changed or 1) }
}

internal fun browserText(text: String, composer: UiComposer) =
    TextKit.text(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)

internal fun browserButton(label: String, enabled: Boolean, composer: UiComposer, onClick: () -> Unit) =
    Widgets.textButton(onClick, null, enabled, null, null, null, { _: Any?, c: UiComposer, _: Int -> browserText(label, c) }, composer, 0, 506)
