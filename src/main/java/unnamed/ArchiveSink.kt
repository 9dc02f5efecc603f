package unnamed

import java.io.Closeable
import java.io.OutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream

/** The archive formats the browser compresses into, in the order their writers are picked. */
enum class ArchiveFormat2(@JvmField val extension: String, @JvmField val mimeType: String) {
    ZIP("zip", "application/zip"),
    TAR("tar", "application/x-tar"),
    TAR_GZ("tar.gz", "application/gzip"),
    TAR_BZ2("tar.bz2", "application/x-bzip2"),
    TAR_XZ("tar.xz", "application/x-xz");

    /** [name] with this format's extension, replacing another format's one. */
    fun applyExtension(name: String): String {
        val base = entries.map { ".${it.extension}" }.sortedByDescending { it.length }
            .firstOrNull { name.endsWith(it, ignoreCase = true) }?.let { name.dropLast(it.length) } ?: name
        return "$base.$extension"
    }
}

/** A tar stream written entry by entry. */
class ArchiveWriter(output: OutputStream) : Closeable {
    private val tar = TarArchiveOutputStream(output).apply {
        setLongFileMode(TarArchiveOutputStream.LONGFILE_POSIX)
        setBigNumberMode(TarArchiveOutputStream.BIGNUMBER_POSIX)
    }

    fun putEntry(entry: TarArchiveEntry) = tar.putArchiveEntry(entry)

    fun write(buffer: ByteArray, offset: Int, length: Int) = tar.write(buffer, offset, length)

    fun finishEntry() = tar.closeArchiveEntry()

    override fun close() = tar.close()
}

/** An archive being written: kind 0 a tar [ArchiveWriter], kind 1 a [ZipOutputStream]. */
class ArchiveSink private constructor(@JvmField val output: Closeable, @JvmField val kind: Int) : Closeable {
    constructor(writer: ArchiveWriter) : this(writer, 0)
    constructor(zip: ZipOutputStream) : this(zip, 1)

    fun addDirectory(lastModified: Long, path: String) {
        val name = path.trimEnd('/') + "/"
        if (kind == 0) {
            (output as ArchiveWriter).putEntry(TarArchiveEntry(name).apply { setModTime(lastModified) })
            output.finishEntry()
        } else {
            (output as ZipOutputStream).putNextEntry(ZipEntry(name).apply { time = lastModified })
            output.closeEntry()
        }
    }

    /** Starts the file entry [path]; its bytes follow through [output]. */
    fun addFile(size: Long, lastModified: Long, path: String) {
        if (kind == 0) (output as ArchiveWriter).putEntry(TarArchiveEntry(path).apply { this.size = size; setModTime(lastModified) })
        else (output as ZipOutputStream).putNextEntry(ZipEntry(path).apply { time = lastModified })
    }

    override fun close() = output.close()
}
