package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

/**
 * The credential vault of the saved servers: one AES-256/GCM key per credential alias in the Android keystore,
 * and the encrypted passwords ("iv:ciphertext", see NetworkLocationStore.storeCredential) in preferences.
 */
class ConnectionHandle(context: Context) {
    /** The image loader's options that a load through this handle carries. */
    @JvmField var options: Any? = null

    val preferences: SharedPreferences = context.getSharedPreferences("network_credentials", Context.MODE_PRIVATE)

    private val keyStore: KeyStore by lazy {
        AndroidKeyStoreStandIn.installIfMissing()
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    /** The alias's key, made on first use. */
    @Synchronized
    fun getKey(alias: String): SecretKey {
        (keyStore.getKey(alias, null) as SecretKey?)?.let { return it }
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        generator.init(
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build(),
        )
        return generator.generateKey()
    }

    /** Forgets the stored password and its key. */
    @Synchronized
    fun removeCredential(alias: String) {
        preferences.edit().remove(alias).apply()
        if (keyStore.containsAlias(alias)) keyStore.deleteEntry(alias)
    }
}
