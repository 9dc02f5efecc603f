package unnamed

import com.aldemex.filemanager.core.database.VaultDao
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.CoroutineDispatcher

/** The vault: its encrypted blobs and key (the key storage), its rows, and the dispatcher its work runs on. */
class VaultStore(@JvmField val keyStorage: VaultKeyStorage, @JvmField val dao: VaultDao, @JvmField val dispatcher: CoroutineDispatcher) {
    /** The folder of the blobs. */
    val directory: File get() = keyStorage.blobDir as File

    /** Encrypts [source] into a new blob and answers with its name. */
    fun encryptToFile(source: InputStream): String = keyStorage.encryptToFile(source)

    /** Decrypts the blob [name] into [sink]. */
    fun decryptToStream(name: String, sink: OutputStream) = keyStorage.decryptToStream(name, sink)
}

/** The blobs' folder and the keystore key they are encrypted with (MultiModeHolder(Context) holds both). */
interface VaultKeyStorage {
    val blobDir: Any
    val keyHolder: Any

    fun encryptToFile(source: InputStream): String

    fun decryptToStream(path: String, sink: OutputStream)
}
