package unnamed

/**
 * The server types the add-server sheet offers, in the order protocolLabel and
 * protocolSecurityLabel key their wording on (0 SMB, 1 FTP, 2 SFTP, 3 WebDAV). FTPS and HTTPS are
 * FTP and WebDAV with the form's secure switch, saved as the row's useTls; the saved name is one
 * NetworkProtocol reads. SMB opens a share; FTP and WebDAV offer TLS.
 */
enum class NetProtocol(val requiresShare: Boolean, val supportsTls: Boolean) {
    SMB(true, false), FTP(false, true), SFTP(false, false), WEBDAV(false, true);

    companion object {
        /** The sheet's type for a saved row's protocol name; FTPS is FTP. */
        fun of(name: String): NetProtocol? = if (name == NetworkProtocol.FTPS.name) FTP else entries.firstOrNull { it.name == name }
    }
}
