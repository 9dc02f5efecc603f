/*
 * Updates a stored network location and its credential, returning false when no entity has the id.
 * It runs connection cleanup for the id on the I/O dispatcher, then works out the credential
 * alias, then writes a copy of the entity built from the new fields.
 */
package unnamed

import com.aldemex.filemanager.core.database.NetworkLocationDao
import com.aldemex.filemanager.core.database.NetworkLocationEntity
import kotlinx.coroutines.withContext

public final class NetworkLocationUpdater public constructor(
    private val `$receiver`: NetworkLocationStore,
    private val `$id`: Long,
    private val `$username`: String?,
    private val `$password`: String?,
    private val `$host`: String,
    private val `$displayName`: String,
    private val `$protocol`: NetworkProtocol,
    private val `$port`: Int,
    private val `$rootPath`: String?,
    private val `$domain`: String,
    private val `$rememberCredentials`: Boolean
) {
    public suspend operator fun invoke(): Boolean {
        val dao: NetworkLocationDao = `$receiver`.dao
        // An unknown id returns before any cleanup or credential change happens.
        val existing: NetworkLocationEntity = dao.byId(`$id`) ?: return false
        // withContext suspends until the cleanup finishes, so the credential and row changes come
        // after it.
        withContext(
            `$receiver`.ioDispatcher,
            ConnectionCleanup(
                `$id`,
                `$receiver`
            )
        )
        // A missing username or an empty password drops the stored credential; a null password keeps it
        val newAlias = when {
            // With username "bob" and password "", this branch removes the old credential and
            // stores a null alias.
            `$username` == null || `$username`.isBlank() || `$password`?.isEmpty() == true -> {
                existing.credentialAlias?.let {
                    `$receiver`.credentialVault.removeCredential(it)
                }
                null
            }
            // A null password with a usable username keeps the existing alias, so editing other
            // fields leaves the credential as it is.
            `$password` == null -> existing.credentialAlias
            else -> {
                // The old credential is removed before a new one is stored for the host, so no
                // stale alias is left behind.
                existing.credentialAlias?.let {
                    `$receiver`.credentialVault.removeCredential(it)
                }
                `$receiver`.storeCredential(
                    `$host`,
                    `$password`
                )
            }
        }
        // A blank display name falls back to the host, and a blank username or domain is stored as
        // null. Components 1, 10, 11 and 12 are kept.
        val entityUpdate = existing.copy(
            existing.component1(),
            `$displayName`.takeIf { !it.isBlank() } ?: `$host`,
            `$protocol`.name,
            `$host`,
            `$port`,
            `$rootPath` ?: "",
            `$username`?.takeIf { !it.isBlank() },
            newAlias,
            `$domain`.takeIf { !it.isBlank() },
            existing.useTls,
            existing.component11(),
            existing.component12()
        )
        // A null root path is written as an empty string rather than null.
        dao.update(entityUpdate)
        return true
    }
}
