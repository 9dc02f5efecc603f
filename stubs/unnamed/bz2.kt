// Stand-in for Kotlin FilesKt (bz2): D = resolve.
package unnamed

import java.io.File

object bz2 {
    @JvmStatic
    fun D(directory: File, relative: String): File = directory.resolve(relative)
}
