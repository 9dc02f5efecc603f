package unnamed

import android.net.Uri
import com.github.junrar.rarfile.FileHeader
import java.io.FilterInputStream
import java.io.IOException
import java.io.InputStream
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry
import org.apache.commons.compress.archivers.sevenz.SevenZFile

/** One entry of an archive being read; [size] is -1 where the reader does not tell. */
open class ArchiveEntry(@JvmField val name: String, @JvmField val isDirectory: Boolean, @JvmField val size: Long, @JvmField val source: Any?) {
    constructor(name: String, isDirectory: Boolean) : this(name, isDirectory, -1L, null)
}

/** The entry the tar adapter hands on. */
class ArchiveItem(name: String, isDirectory: Boolean) : ArchiveEntry(name, isDirectory)

/** Reads an archive's entries in order; [entryCount] is 0 when the format does not tell. */
interface ArchiveReader {
    fun entryCount(): Int = 0
    @Throws(Exception::class)
    fun nextEntry(): ArchiveEntry?
    fun openEntry(entry: ArchiveEntry): InputStream?
}

/** Where extracted entries go: the folder for a relative path, created when missing. */
interface ExtractDestination {
    suspend fun resolveDirectory(path: String): Any?
}

/** The totals of one extraction: entries written, their bytes, and the names that failed. */
class ExtractionSummary(@JvmField val source: Any?) {
    @JvmField var count = 0
    @JvmField var totalBytes = 0L
    @JvmField val failed = ArrayList<String>()
}

typealias ExtractStarted = ProgressEvent
typealias ExtractProgress = FileProgress

/** The archive cannot be extracted (it is encrypted, or could not be read). */
class ExtractionException(@JvmField val error: Any? = null) : IOException(error?.toString())

/** Passes reads through but leaves the archive stream open when the entry's writer closes it. */
class ForwardingInputStream(source: InputStream) : FilterInputStream(source) {
    override fun close() {}
}

/** One tar header as the tar adapter reads it: the name, the type flag byte and whether it is a folder. */
class TarHeader(@JvmField val name: String, @JvmField val typeFlag: Byte, private val directory: Boolean) {
    fun isDirectory(): Boolean = directory
}

/** A tar stream read header by header; between headers it reads the current entry's data. */
open class TarStream(private val tar: h88) : FilterInputStream(tar) {
    fun nextHeader(): TarHeader? = tar.nextEntry?.let { TarHeader(it.name, it.linkFlag, it.isDirectory) }
}

/** A tar stream, entry by entry; each entry is read from the stream itself. */
class TarStreamReader(private val tar: h88) : TarStream(tar), ArchiveReader {
    constructor(input: java.io.BufferedInputStream) : this(h88(input))

    override fun nextEntry(): ArchiveEntry? = tar.nextEntry?.let { ArchiveEntry(it.name, it.isDirectory, it.size, it) }

    override fun openEntry(entry: ArchiveEntry): InputStream? = tar
}

/** A 7z file, entry by entry. */
class FileArchiveReader(private val archive: SevenZFile) : ArchiveReader {
    private val entries = archive.entries.iterator()

    override fun entryCount(): Int = archive.entries.count()

    override fun nextEntry(): ArchiveEntry? =
        if (entries.hasNext()) entries.next().let { ArchiveEntry(it.name, it.isDirectory, it.size, it) } else null

    override fun openEntry(entry: ArchiveEntry): InputStream? = archive.getInputStream(entry.source as SevenZArchiveEntry)
}

/** A RAR file through its header list. */
class IndexedArchiveReader(private val archive: i00) : ArchiveReader {
    private val headers = archive.o0().iterator()

    override fun entryCount(): Int = archive.o0().size

    override fun nextEntry(): ArchiveEntry? = if (headers.hasNext()) headers.next().let {
        ArchiveEntry(it.fileName.replace('\\', '/'), it.isDirectory, it.fullUnpackSize, it)
    } else null

    override fun openEntry(entry: ArchiveEntry): InputStream? = archive.archive.getInputStream(entry.source as FileHeader)
}
