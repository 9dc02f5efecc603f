/*
 * Draws the saved-servers screen: it gets a NetworkViewModel from the current owner, collects its
 * servers and form state, and writes one text per server, then any message, an add button wired to
 * startAdd, and AddServerSheet while a form is open.
 */
package unnamed

import com.aldemex.filemanager.R
import com.aldemex.filemanager.core.database.NetworkLocationEntity

/** The saved servers, the view model's message, a button that adds one, and the add-server sheet while a form is open. */
@Suppress("UNCHECKED_CAST")
fun NetworkServersScreen(onBack: () -> Unit, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(-1093214552)
    val owner = ViewModelOwners.current(composer)!!
    val factory = ModelFactory { _, _ -> NetworkViewModel(AppGraph.locationStore, AppGraph.billing.upgrades) }
    val viewModel = AppKit.viewModel(NetworkViewModel::class, owner, factory, SharedDefaults.creationExtras(owner), composer) as NetworkViewModel
    val servers = ModifierKit.collectAsState(viewModel.servers, composer).value as List<NetworkLocationEntity>
    val formState = ModifierKit.collectAsState(viewModel.formState, composer).value as ConnectionFormState
    for (server in servers) {
        // Keying each row's group by its server id keeps rows apart when the list changes.
        composer.startReplaceGroup(server.id.hashCode())
        TextLambdas(server.displayName, 0).invoke(composer, 0)
        composer.end(false)
    }
    // The view model's message: the free server limit, or a failed save.
    val message = formState.message
    // Keyed by the message id, or 0 without one, so a new message opens a new group.
    composer.startReplaceGroup(message ?: 0)
    if (message != null) TextLambdas(null, message).invoke(composer, 0)
    composer.end(false)
    Widgets.button(viewModel::startAdd, null, false, null, null, null, null, null, TextLambdas(null, R.string.net_add_server), composer, 0, 4)
    val form = formState.form
    if (form != null) {
        // Keys 1 and 2 keep the sheet branch and the empty branch in separate groups; the end call
        // below closes whichever opened.
        composer.startReplaceGroup(1)
        // Form changes come as functions, applied to the view model's latest form, or to this
        // render's form if that is gone.
        AddServerSheet(
            form, formState.step, formState.discovery, formState.editing,
            { change -> viewModel.updateForm((change as (ServerForm) -> ServerForm)(viewModel.formState.value.form ?: form)) },
            viewModel::back, {}, { server -> viewModel.pickServer(server as DiscoveredServer) }, viewModel::chooseManual,
            { protocol -> viewModel.chooseProtocol(protocol as NetProtocol) }, {}, viewModel::save, viewModel::dismiss, composer, 0,
        )
    } else {
        composer.startReplaceGroup(2)
    }
    composer.end(false)
    // Re-renders with the same onBack and changed or 1.
    composer.endRestartGroup()?.block = { c: UiComposer, _: Int -> NetworkServersScreen(onBack, c, changed or 1) }
}
