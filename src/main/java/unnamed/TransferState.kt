package unnamed

/** What [com.aldemex.filemanager.feature.transfer.TransferService.serverState] publishes: the status, and while
 * RUNNING the address, port and passcode a browser needs; [error] tells why the start failed. */
data class TransferState(
    @JvmField val status: ServerStatus = ServerStatus.STOPPED,
    @JvmField val address: String? = null,
    @JvmField val port: Int = 0,
    @JvmField val passcode: String? = null,
    @JvmField val error: String? = null,
) {
    /** The Java callers' form: bit i of [defaults] set gives field i its default. */
    constructor(status: ServerStatus?, address: String?, port: Int, passcode: String?, error: String?, defaults: Int) : this(
        if (defaults and 1 != 0) ServerStatus.STOPPED else status!!,
        if (defaults and 2 != 0) null else address,
        if (defaults and 4 != 0) 0 else port,
        if (defaults and 8 != 0) null else passcode,
        if (defaults and 16 != 0) null else error,
    )
}
