package unnamed

import android.net.Uri
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Creates a new file in a folder, under a name none of its entries has yet, and opens it for writing. */
class DocumentWriter(private val hub: AppServiceHub) {
    suspend fun createFile(parentTreeUri: Uri, displayName: String, mimeType: String?): OperationResult<Pair<Uri, OutputStream>> =
        withContext(Dispatchers.IO) {
            resultOf(displayName) {
                val source = hub.dataSourceFor(parentTreeUri)!!
                val taken = source.listFiles(parentTreeUri).map { it.name }.toSet()
                val created = source.createFile(parentTreeUri, NameGenerator.uniqueName(displayName, taken), mimeType)
                created.uri to source.openOutputStream(created.uri)
            }
        }
}
