// Stand-in for the renamed media loader's cache helpers: fresh cache names and copying a file in.
package unnamed

import android.content.Context
import java.io.File
import java.util.UUID

object CacheFiles {
    @JvmStatic
    fun newName(): String = "media-" + UUID.randomUUID()

    /** Copies the file at path into the app's cache under the given name. */
    @JvmStatic
    fun copyToCache(context: Context, path: String, name: String): File {
        val target = File(context.cacheDir, name)
        File(path).inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        return target
    }
}
