// Stand-in for commons-io AbstractOrigin (ArchiveOrigin): an open stream (kind 2) or a path.
package unnamed

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths

class ArchiveOrigin(@JvmField val stream: Any, @JvmField val kind: Int) {
    fun getPath(): Path = when (stream) {
        is Path -> stream
        is File -> stream.toPath()
        else -> Paths.get(stream.toString())
    }
}
