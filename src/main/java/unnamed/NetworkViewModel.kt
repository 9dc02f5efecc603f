package unnamed

import com.aldemex.filemanager.R
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The saved servers and the add-server sheet: a new server is refused once one is saved unless
 * the UNLIMITED_SERVERS feature is open; saves, edits and deletes go through [store].
 */
class NetworkViewModel(val store: NetworkLocationStore, val upgrades: UpgradeManager) : AppViewModel() {
    val servers: StateFlow<List<NetworkLocationEntity>> =
        store.locations.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val _formState = MutableStateFlow(ConnectionFormState())
    val formState: StateFlow<ConnectionFormState> = _formState.asStateFlow()

    /** Opens the sheet on the protocol step, or asks for the upgrade when the free server is taken. */
    fun startAdd() {
        if (servers.value.isNotEmpty() && !upgrades.hasFeature(PremiumFeature.UNLIMITED_SERVERS)) {
            upgrades.capState.value = PremiumFeature.UNLIMITED_SERVERS
            _formState.update { it.copy(message = R.string.net_server_limit) }
            return
        }
        _formState.value = ConnectionFormState(ServerForm(), AddServerStep.PROTOCOL)
    }

    /** Opens the sheet on the details of a saved server; a saved password is kept unless retyped. */
    fun edit(location: NetworkLocationEntity) {
        val protocol = NetProtocol.of(location.protocol) ?: return
        val form = ServerForm(protocol, location.displayName, location.host, location.port.toString(), location.path,
            location.username.orEmpty(), "", location.domain.orEmpty(), location.useTls || location.protocol == NetworkProtocol.FTPS.name, location.username.isNullOrBlank(),
            location.id, location.credentialAlias != null)
        _formState.value = ConnectionFormState(form, AddServerStep.DETAILS)
    }

    fun chooseProtocol(protocol: NetProtocol) = _formState.update {
        it.copy(form = (it.form ?: ServerForm()).copy(protocol = protocol, port = ServerForm.defaultPort(protocol).toString()),
            step = if (protocol == NetProtocol.SMB) AddServerStep.METHOD else AddServerStep.DETAILS)
    }

    fun chooseManual() = _formState.update { it.copy(step = AddServerStep.DETAILS) }

    /** A found server fills the address and goes on to the details. */
    fun pickServer(server: DiscoveredServer) = _formState.update {
        it.copy(form = it.form?.copy(host = server.address, name = it.form.name.ifBlank { server.name.orEmpty() }),
            step = AddServerStep.DETAILS)
    }

    fun updateForm(form: ServerForm) = _formState.update { it.copy(form = form, message = null) }

    /** One step back; from the first step (or an edit) the sheet closes. */
    fun back() = _formState.update {
        when {
            it.editing || it.step == AddServerStep.PROTOCOL -> ConnectionFormState()
            it.step == AddServerStep.DETAILS && it.form?.protocol != NetProtocol.SMB -> it.copy(step = AddServerStep.PROTOCOL)
            it.step == AddServerStep.METHOD -> it.copy(step = AddServerStep.PROTOCOL)
            else -> it.copy(step = AddServerStep.METHOD)
        }
    }

    fun dismiss() {
        _formState.value = ConnectionFormState()
    }

    /** Saves a valid form as a new row or over the edited one, the password into the credential vault. */
    fun save() {
        val form = _formState.value.form ?: return
        if (!form.isValid() || _formState.value.saving) return
        _formState.update { it.copy(saving = true) }
        viewModelScope.launch {
            try {
                val existing = form.id?.let { store.dao.byId(it) }
                if (existing == null && store.locations.first().isNotEmpty() && !upgrades.hasFeature(PremiumFeature.UNLIMITED_SERVERS)) {
                    _formState.update { it.copy(saving = false, message = R.string.net_server_limit) }
                    return@launch
                }
                val host = form.host.trim()
                val alias = when {
                    form.anonymous -> null
                    form.password.isNotEmpty() -> store.storeCredential(host, form.password)
                    else -> existing?.credentialAlias
                }
                if (existing != null && existing.credentialAlias != alias) existing.credentialAlias?.let { store.credentialVault.removeCredential(it) }
                val entity = NetworkLocationEntity(existing?.id ?: 0L, form.name.trim().ifEmpty { host }, form.protocol.name, host,
                    form.portNumber()!!, form.path.trim(), if (form.anonymous) null else form.username.trim(), alias,
                    form.domain.trim().ifEmpty { null }, form.secure)
                if (existing != null) store.dao.update(entity) else store.dao.insert(entity)
                _formState.value = ConnectionFormState()
            } catch (e: Exception) {
                _formState.update { it.copy(saving = false, message = R.string.net_save_failed) }
            }
        }
    }

    fun delete(location: NetworkLocationEntity) {
        viewModelScope.launch { store.deleteLocation(location) }
    }
}

typealias SelectionStore2 = NetworkViewModel
