package unnamed

import android.content.SharedPreferences

/** The SSH host-key fingerprints seen for each host:port, kept in preferences. */
class HostKeyStore(val preferences: SharedPreferences) {
    fun get(host: String, port: Int): String? = preferences.getString("$host:$port", null)

    fun put(host: String, port: Int, fingerprint: String) {
        preferences.edit().putString("$host:$port", fingerprint).apply()
    }
}

/** What NetworkLocationStore hands to the SFTP store it creates. */
typealias ClientFactory = HostKeyStore
