/*
 * Manages saved network server locations. It builds a protocol-specific client per location and
 * caches one ServerConnection per location ID, guarded by a mutex, so concurrent callers share it.
 * File loads and opens run on the IO dispatcher through loader objects that receive this store.
 * Passwords are encrypted with AES-GCM under a per-alias key from the credential vault, stored in
 * its preferences as IV and ciphertext, and decrypted again when connection info is built.
 */
package unnamed

import android.content.SharedPreferences
import android.net.Uri
import android.util.Base64
import com.aldemex.filemanager.core.database.NetworkLocationDao
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NetworkLocationStore(
    val dao: NetworkLocationDao,
    val credentialVault: ConnectionHandle,
    val clientFactory: ClientFactory,
) {
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    val locations = dao.observeAll()

    /**
     * Read and written only while holding mutex in getClient.
     */
    val clientCache = HashMap<Long, ServerConnection>()
    val mutex = Mutex()

    suspend fun getClient(locationId: Long): ServerConnection {
        // The lookup and insert happen under one lock, so two concurrent calls for the same ID get
        // the same connection. The DAO read also runs while the lock is held.
        return mutex.withLock {
            if (clientCache.containsKey(locationId)) {
                clientCache[locationId]!!
            } else {
                val entity = dao.byId(locationId)
                    ?: throw IOException("That server is no longer saved")
                val connection = ServerConnection(createClient(entity))
                clientCache[locationId] = connection
                connection
            }
        }
    }

    suspend fun resolveUri(uri: Uri): OperationResult<*> {
        val tag = Tag(11)
        val loader = NetworkFileLoader(uri, this, tag)
        // The cast throws ClassCastException if the loader returns anything that is not an
        // OperationResult. A Success is wrapped in LoadedFile, and a Failure is returned as is.
        return when (val result = withContext(ioDispatcher, loader) as OperationResult<*>) {
            is Success -> Success(LoadedFile(result))
            is Failure -> result
        }
    }

    suspend fun resolveUriWithName(uri: Uri, displayName: String): OperationResult<*> {
        val tag = NamedTag(displayName, 5)
        val loader = NetworkFileLoader(uri, this, tag)
        return when (val result = withContext(ioDispatcher, loader) as OperationResult<*>) {
            is Success -> Success(NamedFileResult(result))
            is Failure -> result
        }
    }

    fun createClient(entity: NetworkLocationEntity): RemoteStore {
        val protocolName = entity.protocol
        // Matches the stored string against enum names exactly and case-sensitively. Any other
        // value throws IllegalArgumentException.
        val protocol = Protocol.entries.firstOrNull { it.name == protocolName }
            ?: throw IllegalArgumentException("Unsupported protocol: " + entity.protocol)
        val profile = ServerConfig(
            protocol,
            entity.host,
            entity.port,
            entity.path,
            entity.useTls || protocol == Protocol.FTPS,
        )
        // The when is exhaustive. A new Protocol entry will not compile until it gets a branch
        // here. FTPS is FTP with useTls.
        return when (protocol) {
            Protocol.WEBDAV -> WebDavClient(profile)
            Protocol.SFTP -> SftpFileSystem(profile, clientFactory)
            Protocol.FTP, Protocol.FTPS -> FtpFileSystem(profile)
            Protocol.SMB -> SmbRemoteStore(profile)
        }
    }

    suspend fun deleteLocation(location: NetworkLocationEntity) {
        // The cleanup runs to completion first. If it throws, the credential and the row are both
        // kept.
        withContext(
            ioDispatcher,
            ConnectionCleanup(location.id, this),
        )
        location.credentialAlias?.let { credentialVault.removeCredential(it) }
        dao.delete(location)
    }

    fun storeCredential(serverId: String, password: String): String {
        // Two calls in the same millisecond for the same serverId produce the same alias, and the
        // later one overwrites the stored entry.
        val alias = "net_${System.currentTimeMillis()}_${serverId.hashCode()}"
        val vault = credentialVault
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, vault.getKey(alias))
        val mEncrypted = cipher.doFinal(password.toByteArray(Charsets.UTF_8))
        // init was given no IV, so the cipher generates one. It must be stored with the
        // ciphertext, because decryption needs it.
        val iv = cipher.iv
        (vault.preferences as SharedPreferences).edit()
            .putString(
                alias,
                Base64.encodeToString(iv, 2) + ":" + Base64.encodeToString(mEncrypted, 2),
            )
            .apply()
        return alias
    }

    /**
     * Runs the block on the IO dispatcher, through a lambda that also gets the URI and the
     * retryOnError flag.
     */
    suspend fun runOnIoDispatcher(location: Uri, retryOnError: Boolean, block: (RemoteStore, Long, String) -> Any?): Any? {
        val fn = NetworkFileOpenLambda(location, this, block, retryOnError)
        return withContext(ioDispatcher, fn)
    }

    /**
     * Never throws for a stored credential. A missing entry, a value without exactly two parts,
     * bad Base64, or failed decryption or authentication all leave password null.
     */
    fun toConnectionInfo(entity: NetworkLocationEntity): ConnectionInfo {
        val username = entity.username
        val alias = entity.credentialAlias
        var password: String? = null
        if (alias != null) {
            val raw = (credentialVault.preferences as SharedPreferences).getString(alias, null)
            if (raw != null) {
                val parts = raw.split(":")
                // Stored as "<iv>:<ciphertext>", both Base64 without wrapping.
                val ivData = if (parts.size != 2) null else runCatching {
                    val iv = Base64.decode(parts[0], 2)
                    val data = Base64.decode(parts[1], 2)
                    Pair(iv, data)
                }.getOrNull()
                if (ivData != null) {
                    val iv = ivData.first
                    val data = ivData.second
                    password = runCatching {
                        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                        cipher.init(
                            Cipher.DECRYPT_MODE,
                            credentialVault.getKey(alias),
                            GCMParameterSpec(128, iv),
                        )
                        val decrypted = cipher.doFinal(data)
                        String(decrypted, Charsets.UTF_8)
                    }.getOrNull()
                }
            }
        }
        return ConnectionInfo(
            username = username,
            password = password,
            domain = entity.domain,
        )
    }

    companion object {
        /**
         * A null path becomes "". For example, location 7 gives a URI with scheme fmnet, authority
         * "7" and the normalized path, and the entry is copied with only its uri changed.
         */
        fun withFmnetUri(entry: FileEntry, locationId: Long): FileEntry {
            val uri = entry.uri
            val path = uri.path
            val normalized = normalizePath(path ?: "")
            val build = Uri.Builder()
                .scheme("fmnet")
                .authority(locationId.toString())
                .path(normalizePath(normalized))
                .build()
            return entry.copy(uri = build)
        }
    }
}
