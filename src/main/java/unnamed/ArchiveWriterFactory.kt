/*
 * Builds archive sinks over an output stream and gathers a file tree into a flat list of entries
 * with their paths. createArchiveWriter buffers the stream and layers zip, plain, deflate, gzip or
 * counting-and-checksum writers on it. collectFiles walks directories recursively through
 * fileSource, stopping at 100000 entries or on cancellation.
 */
package unnamed

import java.io.BufferedOutputStream
import java.io.OutputStream
import java.nio.file.Files
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class ArchiveWriterFactory(
	val fileSource: FileRepository2
) {
	val ioDispatcher: DispatcherHolder = DispatcherProvider.io

	fun createArchiveWriter(type: ArchiveFormat2, outputStream: OutputStream): ArchiveSink? {
		// The writer is chosen by ordinal, so reordering the ArchiveFormat2 constants changes
		// which writer each format gets.
		when (type.ordinal) {
			0 -> {
				// An existing BufferedOutputStream is reused rather than wrapped in a second
				// buffer.
				val writer = outputStream as? BufferedOutputStream ?: BufferedOutputStream(outputStream, DEFAULT_BUFFER_SIZE)
				return ArchiveSink(ZipOutputStream(writer))
			}
			1 -> {
				val writer = outputStream as? BufferedOutputStream ?: BufferedOutputStream(outputStream, DEFAULT_BUFFER_SIZE)
				return ArchiveSink(ArchiveWriter(writer))
			}
			2 -> {
				val writer = outputStream as? BufferedOutputStream ?: BufferedOutputStream(outputStream, DEFAULT_BUFFER_SIZE)
				val deflateSink = DeflateSink(writer)
				return ArchiveSink(ArchiveWriter(deflateSink))
			}
			3 -> {
				val writer = outputStream as? BufferedOutputStream ?: BufferedOutputStream(outputStream, DEFAULT_BUFFER_SIZE)
				val gzipSink = GzipSink(writer)
				return ArchiveSink(ArchiveWriter(gzipSink))
			}
			4 -> {
				val writer = outputStream as? BufferedOutputStream ?: BufferedOutputStream(outputStream, DEFAULT_BUFFER_SIZE)
				val archiveContext = ArchiveContext()
				archiveContext.timestamps = TimestampCache()
				archiveContext.origin = ArchiveOrigin(writer, 2)
				val origin = archiveContext.origin ?: error("origin == null")
				// Kind 2 wraps an already open stream; other kinds are opened from their path
				val rawStream = if (origin.kind == 2) {
					origin.stream as OutputStream
				} else {
					val path = origin.getPath()
					Files.newOutputStream(path, *archiveContext.openOptions)
				}

				val timestamps = archiveContext.timestamps
				// Bytes pass through the checksum stream first, then the counting stream, which is
				// given the timestamp cache.
				val countingStream = CountingStream(rawStream, timestamps)
				val checksumStream = ChecksumStream(countingStream)
				return ArchiveSink(ArchiveWriter(checksumStream))
			}
			else -> {
				AbstractResult.noWhenBranchMatched()
				return null
			}
		}
	}

	suspend fun collectFiles(
		entry: FileEntry,
		pathPrefix: String,
		out: MutableList<Pair2<FileEntry, String>>
	) {
		// Cancellation is checked on every call, including each recursive step.
		coroutineContext.ensureActive()
		// Caps the list; a larger tree is cut off without an error.
		if (out.size >= 100000) return

		// Each entry is added before its children, so a directory precedes its contents.
		out.add(Pair2(entry, pathPrefix))

		if (!entry.isDirectory) return

		val rootNode = entry.uri
		val fetchParams = FetchOptions(null, false, 7)

		// A failed listing is skipped, leaving only the directory itself in out.
		when (val r = fileSource.listEntries(rootNode, fetchParams)) {
			is Success -> {
				val children = r.value as List<FileEntry>
				for (child in children) {
					// Rechecked per child, since recursion into earlier siblings may have filled
					// the list.
					if (out.size >= 100000) return

					// The child's path is the prefix and the child's name joined with "/".
					val fullPath = PathJoiner.join(pathPrefix, "/", child.name)
					collectFiles(child, fullPath, out)
				}
			}
			else -> return
		}
	}
}
