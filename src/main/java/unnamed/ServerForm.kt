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
    fun isShareMissing(): Boolean = protocol.requiresShare && path.isBlank()

    fun isUsernameMissing(): Boolean = !anonymous && username.isBlank()

    fun isValid(): Boolean = host.isNotBlank() && portNumber() != null && !isShareMissing() && !isUsernameMissing()

    companion object {
        /**
         * copy in the mask form Java calls (FlagCopier): a set bit keeps the current field (bit 0 protocol ...
         * bit 9 anonymous); id and hasSavedPassword are always kept.
         */
        @JvmStatic
        fun copy(
            form: ServerForm, protocol: NetProtocol?, name: String?, host: String?, port: String?, path: String?,
            username: String?, password: String?, domain: String?, secure: Boolean, anonymous: Boolean, mask: Int,
        ): ServerForm {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return form.copy(
                protocol = if (keep(0)) form.protocol else protocol!!,
                name = if (keep(1)) form.name else name!!,
                host = if (keep(2)) form.host else host!!,
                port = if (keep(3)) form.port else port!!,
                path = if (keep(4)) form.path else path!!,
                username = if (keep(5)) form.username else username!!,
                password = if (keep(6)) form.password else password!!,
                domain = if (keep(7)) form.domain else domain!!,
                secure = if (keep(8)) form.secure else secure,
                anonymous = if (keep(9)) form.anonymous else anonymous,
            )
        }

        fun defaultPort(protocol: NetProtocol): Int = when (protocol) {
            NetProtocol.SMB -> 445
            NetProtocol.FTP -> 21
            NetProtocol.SFTP -> 22
            NetProtocol.WEBDAV -> 443
        }
    }
}

typealias ConnectionConfig = ServerForm
