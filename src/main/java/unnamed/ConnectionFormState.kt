package unnamed

/**
 * The add-server sheet as the network view model holds it: the form (null while the sheet is
 * closed), its step, the network search, whether a save runs, and the last refusal or error as a
 * string resource.
 */
data class ConnectionFormState(
    val form: ServerForm? = null,
    val step: AddServerStep = AddServerStep.PROTOCOL,
    val discovery: DiscoveryState? = null,
    val saving: Boolean = false,
    val message: Int? = null,
) {
    val editing: Boolean get() = form?.id != null
}

typealias ConnectionForm = ConnectionFormState
