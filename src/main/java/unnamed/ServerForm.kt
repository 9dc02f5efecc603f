package unnamed

/**
 * The add-server sheet's fields: the protocol, the server's name, address, port (as typed) and
 * path or share, the sign-in, FTPS/HTTPS, and for an edit the saved row's id and whether a
 * password is already saved.
 */
data class ServerForm(
    val protocol: NetProtocol = NetProtocol.SMB,
    val name: String = "",
    val host: String = "",
    val port: String = defaultPort(NetProtocol.SMB).toString(),
    val path: String = "",
    val username: String = "",
    val password: String = "",
    val domain: String = "",
    val secure: Boolean = false,
    val anonymous: Boolean = false,
    val id: Long? = null,
    val hasSavedPassword: Boolean = false,
) {
    /** The port as a number, or null when it is not one from 1 to 65535. */
    fun portNumber(): Int? = port.trim().toIntOrNull()?.takeIf { it in 1..65535 }

    /** SMB needs a share to open. */
    fun isShareMissing(): Boolean = protocol == NetProtocol.SMB && path.isBlank()

    fun isUsernameMissing(): Boolean = !anonymous && username.isBlank()

    fun isValid(): Boolean = host.isNotBlank() && portNumber() != null && !isShareMissing() && !isUsernameMissing()

    companion object {
        fun defaultPort(protocol: NetProtocol): Int = when (protocol) {
            NetProtocol.SMB -> 445
            NetProtocol.FTP, NetProtocol.FTPS -> 21
            NetProtocol.SFTP -> 22
            NetProtocol.WEBDAV -> 443
        }
    }
}

typealias ConnectionConfig = ServerForm
typealias NetProtocol = NetworkProtocol
