// Stand-in for junrar Archive (i00): D0 = isEncrypted, o0 = the file headers.
package unnamed

import com.github.junrar.Archive
import com.github.junrar.rarfile.FileHeader
import java.io.Closeable
import java.io.File

class i00(file: File) : Closeable {
    @JvmField val archive = Archive(file)

    fun D0(): Boolean = archive.isEncrypted

    fun o0(): List<FileHeader> = archive.fileHeaders

    override fun close() = archive.close()
}
