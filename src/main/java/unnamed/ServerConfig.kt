package unnamed

/** A saved server as the stores see it; path is the folder under the server's root (SMB: share/folder). */
class ServerConfig(
    @JvmField val protocol: NetworkProtocol,
    @JvmField val host: String,
    @JvmField val port: Int,
    @JvmField val path: String,
    @JvmField val useTls: Boolean,
) {
    fun describe(): String = "${if (useTls) "https" else "http"}://$host:$port/${normalizePath(path)}"
}

typealias Protocol = NetworkProtocol

enum class NetworkProtocol {
    SMB, FTP, FTPS, SFTP, WEBDAV;

    companion object {
        @JvmField val VALUES: List<NetworkProtocol> = entries
    }
}

/** Sign-in details handed to RemoteStore.connect; domain is used by SMB only. */
class Credentials(
    @JvmField val username: String?,
    @JvmField val password: String?,
    @JvmField val domain: String? = null,
)

typealias ConnectionInfo = Credentials
